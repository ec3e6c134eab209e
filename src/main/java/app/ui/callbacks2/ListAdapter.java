/*
 * Binds a list of MediaItem3 entries into episode-style cards. Each card shows a label, a title,
 * new and premium badges, a star rating, a poster and quality text, and each row gets its own
 * click listener. Context and items are public fields set from outside, and a null list shows zero
 * rows.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.listeners.ClickDispatcher2;
import utils.ViewUtils;
import bindings.ItemEpisodeBinding;
import media.MediaItem3;

public final class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder2> {
    public Context context;
    public List<MediaItem3> items;


    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class ViewHolder2 extends RecyclerView.ViewHolder {

        public final ItemEpisodeBinding binding;
        public static final int VIEW_TYPE = 0;
        /**
         * Lets listeners that receive only the holder reach the adapter.
         */
        public final ListAdapter adapter = ListAdapter.this;

        public ViewHolder2(ItemEpisodeBinding itemEpisodeBinding) {
            super(itemEpisodeBinding.getRoot());
            binding = itemEpisodeBinding;
        }
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEpisodeBinding itemEpisodeBinding = ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder2(itemEpisodeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder2 holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so items is non-null whenever
        // this runs.
        MediaItem3 item = items.get(position);
        // A null label hides the label view, and GONE also frees the space it took.
        if(item.getLabel() != null) {
            holder.binding.labelText.setText(item.getLabel());
            holder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.labelText.setVisibility(View.GONE);
        }
        holder.binding.titleText.setText(item.getTitle());
        // The flags are ints, and only a value of exactly 1 shows the badge; 0, 2 or any other
        // value hides it.
        if(item.getNewRelease() == 1) {
            holder.binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.newBadge.setVisibility(View.GONE);
        }
        if(item.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }
        holder.binding.titleText.setText(item.getTitle());
        // The listener is built per bind with code 2 and the current holder and item, so a
        // recycled row never keeps an old item.
        holder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(2, holder, item));
        if(item.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The vote average is halved for the bar: 8.0 gives 4.0 stars, while ratingText shows the
        // raw "8.0".
        holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
        String ratingText = String.valueOf(item.getVoteAverage());
        holder.binding.ratingText.setText(ratingText);
        // Poster loading goes through ViewUtils and uses the adapter's context field.
        ViewUtils.loadImage(context, holder.binding.posterImage, item.getPosterPath());
        holder.binding.qualityLabel.setText(item.getQuality());
    }
}
