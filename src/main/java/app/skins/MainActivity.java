/*
 * Shows one screen at a time in the activity's content container, starting with the skins screen,
 * and lets the options menu swap in any of four screens.
 */
package app.skins;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the screens in its content view, the skins screen first; the options menu puts the chosen
 * screen there.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Each title's index is its menu item id and order and also indexes the fragment array in
     * onOptionsItemSelected, so both must list screens in the same order; choosing "More" gives id
     * 2 and a MoreFragment.
     */
    public static final String[] SCREENS = {"Skins", "Recent", "More", "Privacy policy"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown screen, which a new one would
        // replace.
        if (savedInstanceState == null) {
            show(new SkinFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            menu.add(Menu.NONE, i, i, SCREENS[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment[] screens = {new SkinFragment(), new RecentFragment(), new MoreFragment(), new PolicyFragment()};
        show(screens[item.getItemId()]);
        return true;
    }

    public void show(Fragment screen) {
        // commit is asynchronous, so the new screen appears only after the main looper runs.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commit();
    }
}
