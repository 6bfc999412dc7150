/*
 * Shows a three-column grid of skins, each with an integer id, a name and an install value. They
 * are parsed from the "Skin" array of a remote JSON list when a network is connected and
 * available, and from the bundled skin.json asset otherwise. On the network path
 * SkinResponseListener writes into this fragment's public skinItems, adapter and recyclerView, so
 * onViewCreated must create the list and grid before queueing. Unlike MoreFragment it shows no
 * loading dialog. Both fragments use the same URL and asset but read different top-level keys.
 */
package app.skins;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.balabalacyou.invictorskins.R;

import adapters.SkinAdapter;
import models.SkinItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinFragment extends Fragment {
    public ArrayList<SkinItem> skinItems;
    public SkinAdapter adapter;
    public Activity activity;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        skinItems = new ArrayList<>();
        activity = getActivity();
        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network, short-circuits to false and falls back to
        // the asset.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        if (isConnected) {
            String URL = "https://content.example/data/list.json";
            StringRequest request = new StringRequest(Request.Method.GET, URL,
                    new SkinResponseListener(this), new SkinErrorListener(this));
            // The request completes asynchronously, and until then the grid has no adapter.
            Volley.newRequestQueue(getActivity()).add(request);
        } else {
            loadFromAsset();

        }

    }

    /**
     * Builds skinItems from the asset's "Skin" array. It needs activity and recyclerView already
     * set by onViewCreated, and it appends to skinItems rather than replacing the list.
     */
    public void loadFromAsset() {
        String json;
        try {
            InputStream is = activity.getAssets().open("skin.json");

            int size = is.available();

            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }

        try {
            JSONObject obj = new JSONObject(json);
            JSONArray mArray = obj.getJSONArray("Skin");
            for (int i = 0; i < mArray.length(); i++) {
                JSONObject mObject = mArray.getJSONObject(i);
                // getInt accepts a number or a numeric string for id. Any missing key or wrong
                // type throws JSONException and ends the loop, keeping the items already added but
                // leaving no adapter.
                SkinItem skinItem = new SkinItem(mObject.getInt("id"),
                        mObject.getString("name_skin"),
                        mObject.getString("install_skin"));
                skinItems.add(skinItem);
            }
            adapter = new SkinAdapter(skinItems, getContext());
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }
}
