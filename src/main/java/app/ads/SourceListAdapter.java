package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import databinding.ItemBinding;
import downloads.DownloadItem;
import settings.SettingsManager;

/**
 * The sources of the player's title in its link panel: one row per source, labelled with the
 * source's label; a tap plays that source in the player and closes the panel, or lists the
 * source's own links when it has some.
 */
public final class SourceListAdapter extends RecyclerView.Adapter<SourceListAdapter.SourceViewHolder> {
    public List<DownloadItem> items;
    public SettingsManager settingsManager;
    public ItemClickListener listener;
    public EasyPlexMainPlayer activity;

    public SourceListAdapter() {
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        DownloadItem source = items.get(position);
        holder.binding.label.setText(source.getLabel());
        holder.binding.label.setOnClickListener(v -> {
            if (source.getChildren() != null && !source.getChildren().isEmpty()) {
                // A source with links of its own shows them in place of the sources.
                activity.linksData.setValue(source);
                return;
            }
            activity.playLink(source);
            activity.hideQualityPanel();
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class SourceViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public SourceViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
