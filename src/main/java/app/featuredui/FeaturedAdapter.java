package app.featuredui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemEpisodeBinding;
import media.MediaItem3;
import utils.ViewUtils;

/** The home screen's featured row: a card per title. The home observers set items and context. */
public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder> {
    public List<MediaItem3> items;
    public Context context;

    @NonNull
    @Override
    public FeaturedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeaturedViewHolder(ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedViewHolder holder, int position) {
        MediaItem3 item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        // The row mixes movies, series and animes: the tap opens the screen of the item's type.
        holder.itemView.setOnClickListener(new app.ui.listeners.ClickHandler(2, this, item));
    }

    /** A null list counts as no rows, so the adapter can be attached before the rows arrive. */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public final ItemEpisodeBinding binding;

        FeaturedViewHolder(ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
