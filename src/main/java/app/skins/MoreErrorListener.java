package app.skins;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the loading dialog and shows the request error as a short toast on the fragment's
 * activity.
 */
public class MoreErrorListener implements Response.ErrorListener {
    public final MoreFragment fragment;
    public final ProgressDialog dialog;

    public MoreErrorListener(MoreFragment moreFragment, ProgressDialog dialog) {
        fragment = moreFragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
