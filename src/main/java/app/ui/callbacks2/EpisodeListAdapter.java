/*
 * RecyclerView adapter that shows the MediaItem3 entries in items, one ItemEpisodeBinding card
 * each. getItemCount reports the size of items, or 0 while items is null. onCreateViewHolder
 * inflates a binding into an EpisodeViewHolder. onBindViewHolder fills that binding from the item
 * at the given position, wires its click and long-click listeners, and passes context to the image
 * loader for the poster.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.List;
import java.util.Locale;

import databinding.ItemEpisodeBinding;
import listeners.ActionClickListener;
import media.MediaItem3;
import utils.ViewUtils;

public final class EpisodeListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MediaItem3> items;

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int viewType = 0;
        /**
         * outer and adapter both point at the enclosing adapter; the holder is what the listeners
         * created in onBindViewHolder receive.
         */
        public final EpisodeListAdapter outer = EpisodeListAdapter.this;
        public final ItemEpisodeBinding binding;
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;

        public EpisodeViewHolder(ItemEpisodeBinding itemEpisodeBinding) {
            super(itemEpisodeBinding.getRoot());
            binding = itemEpisodeBinding;
        }
    }

    @Override
    public final int getItemCount() {
        List<MediaItem3> list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        boolean rtl = ViewUtils.isRtl(Locale.getDefault());
        ItemEpisodeBinding binding = episodeViewHolder.binding;
        // Only RTL locales change the label background; otherwise the layout's own drawable is
        // left as is.
        if (rtl) {
            binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        EpisodeListAdapter adapter = EpisodeListAdapter.this;
        MediaItem3 mediaItem3 = adapter.items.get(position);
        // Visibility 0 is VISIBLE and 8 is GONE. A null quality label, a new flag other than 1 or
        // a premium flag other than 1 hides that view and frees its space.
        if (mediaItem3.getQualityLabel() != null) {
            binding.qualityText.setText(mediaItem3.getQualityLabel());
            binding.qualityText.setVisibility(0);
        } else {
            binding.qualityText.setVisibility(8);
        }
        if (mediaItem3.getNewFlag() == 1) {
            binding.newBadge.setVisibility(0);
        } else {
            binding.newBadge.setVisibility(8);
        }

        if (mediaItem3.getPremium() == 1) {
            binding.premiumBadge.setVisibility(0);
        } else {
            binding.premiumBadge.setVisibility(8);
        }
        binding.title.setText(mediaItem3.getName());
        // Listeners are created on every bind with this position's item, so a recycled card acts
        // on the item it currently shows.
        binding.card.setOnLongClickListener(new ItemLongClickListener(episodeViewHolder, mediaItem3, 0));
        binding.card.setOnClickListener(new ActionClickListener(3, episodeViewHolder, mediaItem3));
        if (mediaItem3.getPremium() == 1) {
            binding.premiumBadge.setVisibility(0);
        } else {
            binding.premiumBadge.setVisibility(8);
        }

        // The bar gets half the rating, so a rating of 7.0 fills 3.5 stars while the text still
        // shows 7.0.
        binding.ratingBar.setRating(mediaItem3.getRating() / 2.0F);
        binding.ratingText.setText(String.valueOf(mediaItem3.getRating()));
        ViewUtils.loadImage(adapter.context, binding.poster, mediaItem3.getPosterPath());
        binding.label.setText(mediaItem3.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new EpisodeViewHolder(ItemEpisodeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

}
