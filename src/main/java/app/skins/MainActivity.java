package app.skins;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.n_2;
import androidx.fragment.app.o_2;

/**
 * Hosts the screens in its content view, the skins screen first; the options menu puts the chosen
 * screen there.
 */
public class MainActivity extends o_2 {
    public static final String[] SCREENS = {"Skins", "Recent", "More", "Privacy policy"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        n_2[] screens = {new SkinFragment(), new RecentFragment(), new MoreFragment(), new PolicyFragment()};
        show(screens[item.getItemId()]);
        return true;
    }

    public void show(n_2 screen) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commit();
    }
}
