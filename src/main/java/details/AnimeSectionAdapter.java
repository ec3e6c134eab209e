/*
 * Binds a caller-filled list of MediaItem3 to poster cards and puts the tapped item into an Intent
 * for AnimeDetailsActivity. The adapter never refreshes itself, so whoever changes items must
 * notify it.
 */
package details;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem3;
import qb.ItemPopularCastersBinding;
import utils.ViewUtils;

/** The sections row of the anime screen (mode 0): poster and title; a tap opens that anime. */
public class AnimeSectionAdapter extends RecyclerView.Adapter<AnimeSectionAdapter.SectionHolder> {
    /**
     * Public and set by callers; nothing here calls notifyDataSetChanged, so a caller that swaps
     * or edits this list must call it, or RecyclerView keeps showing stale rows.
     */
    public List<MediaItem3> items = new ArrayList<>();

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        MediaItem3 item = items.get(position);
        // The name is used when it is not null, otherwise the title, which may itself be null.
        holder.binding.name.setText(item.getName() != null ? item.getName() : item.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.image, item.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), AnimeDetailsActivity.class);
            // The item goes under the "movie" key, so MediaItem3 must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("movie", item);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A caller may set items to null, and this keeps the row empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    static final class SectionHolder extends RecyclerView.ViewHolder {
        final ItemPopularCastersBinding binding;

        SectionHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
