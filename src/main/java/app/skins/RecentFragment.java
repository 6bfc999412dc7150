/*
 * Shows a three-column grid of SkinItem entries that SkinListLoader produces for the host
 * activity, with no network step. The list is loaded and the adapter attached each time the view
 * is created. activity is stored in onCreate and refreshed in onViewCreated.
 */
package app.skins;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balabalacyou.invictorskins.R;

import adapters.ImageAdapter;
import loaders.SkinListLoader;
import models.SkinItem;

import java.util.ArrayList;

public class RecentFragment extends Fragment {

    public ArrayList<SkinItem> skins;
    public Activity activity;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The activity is re-read here instead of relying on the value cached in onCreate, so a
        // re-attached fragment uses its current host.
        activity = getActivity();
        SkinListLoader loader = new SkinListLoader();
        // Loading runs on the calling thread before the RecyclerView is set up, and skins is
        // replaced each time the view is created.
        skins = loader.load(activity);

        recyclerView = view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        // A span count of 3 puts three items per row, matching SkinFragment's grid rather than
        // MoreFragment's two.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        ImageAdapter adapter = new ImageAdapter(skins, activity);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }
}
