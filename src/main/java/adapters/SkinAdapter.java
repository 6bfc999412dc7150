/*
 * Shows one TextView cell per SkinItem with the skin's name; tapping a cell starts an ACTION_VIEW
 * intent for the skin's install string parsed as a Uri.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balabalacyou.invictorskins.R;

import models.SkinItem;

import java.util.ArrayList;

/**
 * One cell per skin showing its name; tapping a cell opens the skin's install link.
 */
public class SkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<SkinItem> skins;
    public final Context context;

    public SkinAdapter(ArrayList<SkinItem> skins, Context context) {
        this.skins = skins;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkinItem skin = skins.get(position);
        ((TextView) holder.itemView).setText(skin.name);
        // Set again on each bind so a recycled cell opens its current skin.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(skin.install))));
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }
}
