/*
 * Binds MediaItem3 entries into the same episode card layout. Unlike the title-based list, it
 * shows the item's name, and it switches the quality label to a right-to-left background in RTL
 * locales. Each row gets an ActionClickListener with code 5. Context and items are set from
 * outside, and a null list shows zero rows.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.List;
import java.util.Locale;

import listeners.ActionClickListener;
import utils.ViewUtils;
import bindings.ItemEpisodeBinding;
import media.MediaItem3;

public final class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {
    public Context context;
    public List<MediaItem3> items;


    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemEpisodeBinding binding;
        public static final int VIEW_TYPE = 0;
        /**
         * Lets listeners reach the adapter through the holder.
         */
        public final PosterAdapter outer = PosterAdapter.this;

        public ViewHolder(ItemEpisodeBinding itemEpisodeBinding) {
            super(itemEpisodeBinding.getRoot());
            binding = itemEpisodeBinding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEpisodeBinding itemEpisodeBinding = ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(itemEpisodeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checked on every bind against the default locale; in an RTL locale the quality label
        // gets the mirrored background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            holder.binding.qualityLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        MediaItem3 item = items.get(position);
        if (item.getLabel() != null) {
            holder.binding.labelText.setText(item.getLabel());
            holder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.labelText.setVisibility(View.GONE);
        }
        // Only a premium value of exactly 1 shows the badge.
        if (item.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }
        holder.binding.titleText.setText(item.getName());
        if (item.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility((View.GONE));
        }
        holder.binding.rootLayout.setOnClickListener(new ActionClickListener(5, holder, item));
        // Halved for the bar: a vote average of 7.0 gives 3.5 stars, while the text reads "7.0".
        holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
        String ratingText = String.valueOf(item.getVoteAverage());
        holder.binding.ratingText.setText(ratingText);
        ViewUtils.loadImage(context, holder.binding.posterImage, item.getPosterPath());
        holder.binding.qualityLabel.setText(item.getQuality());
    }


}
