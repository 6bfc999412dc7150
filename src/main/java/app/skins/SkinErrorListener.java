/*
 * Reports a failed skin-list request by toasting the Volley error on the fragment's activity;
 * unlike the More variant, there is no loading dialog to close.
 */
package app.skins;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SkinErrorListener implements Response.ErrorListener {
    public final SkinFragment fragment;

    public SkinErrorListener(SkinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
