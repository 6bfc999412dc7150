/*
 * Turns a successful skin-list response into SkinItem objects from the "Skin" array. It appends
 * them to the fragment's skinItems and attaches a new SkinAdapter to its RecyclerView.
 */
package app.skins;

import android.widget.Toast;

import com.android.volley.Response;

import adapters.SkinAdapter;
import models.SkinItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinResponseListener implements Response.Listener<String> {
    public final SkinFragment fragment;

    public SkinResponseListener(SkinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray mArray = obj.getJSONArray("Skin");
            for (int i = 0; i < mArray.length(); i++) {
                JSONObject mObject = mArray.getJSONObject(i);
                SkinItem skinItem = new SkinItem(mObject.getInt("id"),
                        mObject.getString("name_skin"),
                        mObject.getString("install_skin"));
                // Relies on SkinFragment.onViewCreated having created skinItems before the request
                // was queued.
                fragment.skinItems.add(skinItem);
            }
            fragment.adapter = new SkinAdapter(fragment.skinItems, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error the stack trace is logged and the message toasted. Items parsed
            // before the failure stay in the list, with no adapter set.
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
