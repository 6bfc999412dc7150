/*
 * Handles a successful Volley response for MoreFragment. It closes the loading dialog, parses the
 * "More" array into MoreItem objects appended to the fragment's list, and installs a new
 * MoreAdapter on the fragment's RecyclerView, toasting any JSON error.
 */
package app.skins;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import adapters.MoreAdapter;
import models.MoreItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreResponseListener implements Response.Listener<String> {
    public final MoreFragment fragment;
    public final ProgressDialog dialog;

    public MoreResponseListener(MoreFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {


        // Dismissed before parsing so the dialog closes even when the JSON is malformed and the
        // catch reports it.
        dialog.dismiss();
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray mArray = obj.getJSONArray("More");
            for (int i = 0; i < mArray.length(); i++) {
                JSONObject mObject = mArray.getJSONObject(i);
                MoreItem mItem = new MoreItem(mObject.getString("title"),
                        mObject.getString("image"), mObject.getString("link"));
                // Appends to the list created in onViewCreated, keeping whatever it already holds.
                fragment.moreItems.add(mItem);
            }
            fragment.adapter = new MoreAdapter(fragment.moreItems, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);

        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure part-way leaves the earlier items in the list but sets no adapter.
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
