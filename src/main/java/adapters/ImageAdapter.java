package adapters;

import android.app.Activity;

import models.SkinItem;

import java.util.ArrayList;

/**
 * The skin cells of SkinAdapter, for a list handed over by an activity.
 */
public class ImageAdapter extends SkinAdapter {

    /**
     * An Activity is a Context, so it passes straight to SkinAdapter unchanged.
     */
    public ImageAdapter(ArrayList<SkinItem> skins, Activity activity) {
        super(skins, activity);
    }
}
