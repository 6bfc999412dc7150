/*
 * Turns a list of MoreItem entries into RecyclerView cells showing the item's title and an image
 * fetched through Volley's ImageLoader; tapping a cell starts an ACTION_VIEW intent for the item's
 * link. The adapter is also the loader's ImageCache, so fetched bitmaps are kept in memory and
 * handed back on later binds instead of being requested again.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.balabalacyou.invictorskins.R;

import models.MoreItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One cell per "More" entry with its image, loaded from its URL, and its title; tapping a cell
 * opens its link.
 */
public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageLoader.ImageCache {
    public final List<MoreItem> items;
    public final Context context;
    /**
     * Filled by putBitmap and read by getBitmap, keyed by the cache key ImageLoader builds for
     * each request, not necessarily the bare URL.
     */
    public final Map<String, Bitmap> images = new HashMap<>();
    public final ImageLoader imageLoader;

    public MoreAdapter(List<MoreItem> items, Context context) {
        this.items = items;
        this.context = context;
        imageLoader = new ImageLoader(Volley.newRequestQueue(context), this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot false leaves
        // attaching to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreItem item = items.get(position);
        NetworkImageView image = holder.itemView.findViewById(R.id.moreImage);
        // The placeholder shows while loading and again on failure; setting both before
        // setImageUrl makes them apply to this bind.
        image.setDefaultImageResId(R.drawable.placeholder);
        image.setErrorImageResId(R.drawable.placeholder);
        image.setImageUrl(item.image, imageLoader);
        ((TextView) holder.itemView.findViewById(R.id.moreTitle)).setText(item.title);
        // Set on every bind so a recycled cell opens the link of the item it now shows.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return images.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        images.put(url, bitmap);
    }
}
