package streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemEpisodeBinding;
import media.MediaItem3;
import utils.ViewUtils;

/** The home screen's streaming (live channels) row. The home observers set items and context. */
public class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.StreamingViewHolder> {
    public List<MediaItem3> items;
    public Context context;

    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamingViewHolder(this, ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        MediaItem3 item = items.get(position);
        holder.binding.title.setText(item.getName() != null ? item.getName() : item.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(new app.ui.listeners.ClickDispatcher2(7, holder, item));
    }

    /** A null list counts as no rows, so the adapter can be attached before the rows arrive. */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One channel card; adapter and outer are the row it belongs to. */
    public static final class StreamingViewHolder extends RecyclerView.ViewHolder {
        /** Class-init read the shrinker left in the click listener; nothing depends on its value. */
        public static int code;
        public final StreamingAdapter adapter;
        public final StreamingAdapter outer;
        public final ItemEpisodeBinding binding;

        StreamingViewHolder(StreamingAdapter adapter, ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.outer = adapter;
            this.binding = binding;
        }
    }
}
