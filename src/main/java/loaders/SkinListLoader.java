package loaders;

import android.app.Activity;

import models.SkinItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the "Skin" array of the bundled skin.json, newest (highest id) first.
 */
public class SkinListLoader {

    /** Returns an empty list when the asset cannot be read or parsed. */
    public ArrayList<SkinItem> load(Activity activity) {
        ArrayList<SkinItem> skins = new ArrayList<>();
        try (InputStream is = activity.getAssets().open("skin.json")) {
            // The \\A delimiter makes next() return the whole file as one token.
            JSONArray array = new JSONObject(new Scanner(is, "UTF-8").useDelimiter("\\A").next()).getJSONArray("Skin");
            for (int i = 0; i < array.length(); i++) {
                JSONObject skin = array.getJSONObject(i);
                skins.add(new SkinItem(skin.getInt("id"), skin.getString("name_skin"), skin.getString("install_skin")));
            }
        } catch (IOException | JSONException e) {
            // Any error drops the entries already read, so the result is either the whole file or
            // an empty list.
            return new ArrayList<>();
        }
        // Ids sort descending, so ids 1, 3, 2 come out as 3, 2, 1.
        skins.sort((a, b) -> Integer.compare(b.id, a.id));
        return skins;
    }
}
