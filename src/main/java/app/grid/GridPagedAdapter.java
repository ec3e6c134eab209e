package app.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import browse.CategoryMediaAdapter;
import databinding.ItemEpisodeBinding;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Paged cards of titles for the home "see all" sheets: poster, title and rating; a tap opens the
 * title's screen. The sheets lay it out as a three-column grid or as a vertical list.
 */
public class GridPagedAdapter extends PagedListAdapter<MediaItem3, GridPagedAdapter.CardHolder> {
    private static final DiffUtil.ItemCallback<MediaItem3> DIFF = new DiffUtil.ItemCallback<MediaItem3>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem3 a, @NonNull MediaItem3 b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem3 a, @NonNull MediaItem3 b) {
            return a.equals(b);
        }
    };

    public GridPagedAdapter() {
        super(DIFF);
    }

    /** Shows the given page list in place of the current one. */
    public void submitItems(PagedList<MediaItem3> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        MediaItem3 item = getItem(position);
        // A page not loaded yet binds as an empty card.
        if (item == null) {
            holder.binding.title.setText(null);
            holder.binding.poster.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        // A card opens its title's screen by the title's type, as the Movies tab's cards do.
        holder.itemView.setOnClickListener(v -> CategoryMediaAdapter.openDetails(v.getContext(), item));
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        holder.binding.ratingBar.setRating(item.getRating() / 2.0f);
        holder.binding.ratingText.setText(String.valueOf(item.getRating()));
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ItemEpisodeBinding binding;

        CardHolder(ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
