/*
 * Shows a two-column grid of items that each carry a title, image and link. They come from a
 * remote JSON list when the device reports a usable network, and from the bundled skin.json asset
 * otherwise. Both paths read the "More" array, append to moreItems and install a new MoreAdapter
 * on recyclerView. On the network path MoreResponseListener does this through this fragment's
 * public fields, and MoreErrorListener reports failures. onViewCreated sets moreItems, activity
 * and recyclerView before either path runs, and both paths depend on that order.
 */
package app.skins;

import android.app.Activity;
import android.app.ProgressDialog;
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

import adapters.MoreAdapter;
import models.MoreItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreFragment extends Fragment {
    public List<MoreItem> moreItems;
    public MoreAdapter adapter;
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
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        moreItems = new ArrayList<>();
        activity = getActivity();
        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Counts as online only when an active network exists and reports itself both connected
        // and available; a null NetworkInfo selects the asset path.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        if (isConnected) {

            // The same dialog goes to both listeners, and each dismisses it whichever way the
            // request ends.
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");
            dialog.show();

            String URL = "https://content.example/data/list.json";
            StringRequest request = new StringRequest(Request.Method.GET, URL,
                    new MoreResponseListener(this, dialog), new MoreErrorListener(this, dialog));
            // The request runs asynchronously, so the grid has no adapter until a listener sets
            // one.
            Volley.newRequestQueue(getActivity()).add(request);

        } else  {
            loadFromAsset();
        }



    }

    /**
     * Reads the whole asset, sized by available(), decodes it as UTF-8 and builds one MoreItem per
     * element of the "More" array. It uses the activity field, so it must run after onViewCreated.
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
            JSONArray mArray = obj.getJSONArray("More");
            for (int i = 0; i < mArray.length(); i++) {
                JSONObject mObject = mArray.getJSONObject(i);
                MoreItem mItem = new MoreItem(mObject.getString("title"),
                        mObject.getString("image"),
                        mObject.getString("link"));
                moreItems.add(mItem);
            }
            adapter = new MoreAdapter(moreItems, getContext());
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // A missing key or non-object element ends the loop early, so items added before it
            // stay in moreItems but no adapter is set.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }
}
