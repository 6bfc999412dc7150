package app.skins;

import a2.p_2;
import a2.t_2;

import android.widget.Toast;

/**
 * Shows the request error as a short toast on the fragment's activity.
 */
public class MoreErrorListener implements p_2.a_2 {
    public final MoreFragment fragment;

    public MoreErrorListener(MoreFragment moreFragment) {
        fragment = moreFragment;
    }

    @Override
    public void a(t_2 error) {
        Toast.makeText(fragment.g(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
