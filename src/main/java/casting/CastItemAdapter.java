/*
 * Shows a cast member's titles page by page as cards with the title's name and poster; a tap opens
 * MovieDetailsActivity with the whole title under the "movie" extra. PagedListAdapter uses DIFF to
 * decide which cards to rebind when a new page list arrives. Cards whose page has not loaded yet
 * bind as empty cards that cannot be tapped.
 */
package casting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

import media.MediaItem3;
import qb.ItemPopularCastersBinding;
import utils.ViewUtils;

/** Titles of a cast member, page by page: poster and title; a tap opens the title's details. */
public class CastItemAdapter extends PagedListAdapter<MediaItem3, CastItemAdapter.ItemHolder> {
    /**
     * Two items are the same title when their ids match; Objects.equals treats two null ids as
     * equal. Contents compare only id and title, so a title whose poster path alone changed is not
     * rebound.
     */
    private static final DiffUtil.ItemCallback<MediaItem3> DIFF = new DiffUtil.ItemCallback<MediaItem3>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem3 oldItem, @NonNull MediaItem3 newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem3 oldItem, @NonNull MediaItem3 newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId()) && Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }
    };

    protected final Context context;

    public CastItemAdapter(Context context) {
        super(DIFF);
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // getItem gives null for a placeholder of a page not loaded yet.
        MediaItem3 item = getItem(position);
        // Text, image and click are all cleared, so a recycled holder keeps nothing of the title
        // it showed before.
        if (item == null) {
            holder.binding.name.setText(null);
            holder.binding.image.setImageDrawable(null);
            holder.binding.itemLayout.setOnClickListener(null);
            return;
        }
        holder.binding.name.setText(item.getTitle());
        ViewUtils.loadImage(context, holder.binding.image, item.getPosterPath());
        // The listener captures this position's item. The passed title must be Parcelable or
        // Serializable for this putExtra to compile.
        holder.binding.itemLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, MovieDetailsActivity.class);
            intent.putExtra("movie", item);
            context.startActivity(intent);
        });
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final ItemPopularCastersBinding binding;

        ItemHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
