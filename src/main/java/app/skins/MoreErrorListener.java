package app.skins;

import a2.p_2;
import a2.t_2;

import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * Closes the loading dialog and shows the request error as a short toast on the fragment's
 * activity.
 */
public class MoreErrorListener implements p_2.a_2 {
    public final MoreFragment fragment;
    public final ProgressDialog dialog;

    public MoreErrorListener(MoreFragment moreFragment, ProgressDialog dialog) {
        fragment = moreFragment;
        this.dialog = dialog;
    }

    @Override
    public void a(t_2 error) {
        dialog.dismiss();
        Toast.makeText(fragment.g(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
