package app.animeui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import anime.AnimeItem;
import databinding.ItemEpisodeBinding;
import settings.SettingsManager;
import utils.ViewUtils;

/** The home screen's anime row: name and poster of each anime. The home observers set items and settingsManager. */
public class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeViewHolder> {
    public List<AnimeItem> items;
    public SettingsManager settingsManager;

    @NonNull
    @Override
    public AnimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnimeViewHolder(this, ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeViewHolder holder, int position) {
        AnimeItem item = items.get(position);
        holder.binding.title.setText(item.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
    }

    /** A null list counts as no rows, so the adapter can be attached before the rows arrive. */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One anime card. */
    public static final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final AnimeAdapter adapter;
        public final ItemEpisodeBinding binding;

        AnimeViewHolder(AnimeAdapter adapter, ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
