package app.animeui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import media.MediaItem3;
import databinding.ItemEpisodeBinding;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The home screen's anime row: name and poster of each anime. The home observers set items and
 * settingsManager; a tap opens the anime's details screen from the row's context (ClickDispatcher kind 1).
 */
public class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeViewHolder> {
    public List<MediaItem3> items;
    public SettingsManager settingsManager;
    public android.content.Context context;

    @NonNull
    @Override
    public AnimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new AnimeViewHolder(this, ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeViewHolder holder, int position) {
        MediaItem3 item = items.get(position);
        holder.binding.title.setText(item.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(new app.ui.listeners.ClickDispatcher(1, holder, item));
    }

    /** A null list counts as no rows, so the adapter can be attached before the rows arrive. */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One anime card; this$0 is the row it belongs to. */
    public static final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final AnimeAdapter adapter;
        public final AnimeAdapter this$0;
        public final ItemEpisodeBinding binding;

        AnimeViewHolder(AnimeAdapter adapter, ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}
