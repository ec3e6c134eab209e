/*
 * Shows a list of media items as episode cards in a RecyclerView. Each card gets a title, an
 * optional subtitle, a badge, a halved rating with the raw value beside it, a poster loaded
 * through ViewUtils, a description and a click listener. The items and context fields are set from
 * outside; context must be set before binding because poster loading uses it.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemEpisodeBinding;
import media.MediaItem3;
import utils.ViewUtils;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MediaItem3> items;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound until items is set.
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        MediaItem3 item = items.get(position);

        ItemEpisodeBinding binding = viewHolder.binding;

        // The subtitle is hidden when absent so a recycled row does not keep the previous item's
        // subtitle.
        if (item.getSubtitle() != null) { binding.subtitle.setText(item.getSubtitle()); binding.subtitle.setVisibility(View.VISIBLE); }
        else binding.subtitle.setVisibility(View.GONE);

        binding.title.setText(item.getTitle());

        // Only badge type 1 turns the badge on; other values hide it.
        if(item.getBadgeType() == 1)  binding.badge.setVisibility(View.VISIBLE);
        else binding.badge.setVisibility(View.GONE);

        // A new listener is attached on each bind so a recycled card opens its current item.
        binding.itemLayout.setOnClickListener(new MediaOpenClickListener(viewHolder, item));
        // the stored rating is on a 0-10 scale, the bar shows 0-5
        binding.ratingBar.setRating((float) (item.getRating()/2f));
        binding.ratingText.setText(String.valueOf(item.getRating()));
        ViewUtils.loadImage(context,binding.poster,item.getPosterPath());

        binding.description.setText(item.getDescription());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same episode layout.
        return new ItemAdapter.ItemViewHolder(ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()),parent));
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemEpisodeBinding binding;

        public ItemViewHolder(ItemEpisodeBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
