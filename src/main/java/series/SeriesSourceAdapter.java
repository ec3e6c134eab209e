package series;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem3;
import qb.ItemPopularCastersBinding;
import utils.ViewUtils;

/**
 * The row of titles under a series' details (the SourceList of SerieDetailViewModel.sourceList):
 * poster and title; a tap opens that series' details.
 */
public class SeriesSourceAdapter extends RecyclerView.Adapter<SeriesSourceAdapter.SourceViewHolder> {
    public List<MediaItem3> items = new ArrayList<>();

    /** Shows sources (the series' SourceList items) in place of the current ones. */
    public void showSources(List<MediaItem3> sources, android.app.Activity activity, settings.SettingsManager settingsManager, MediaItem3 serie) {
        items = sources != null ? sources : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceViewHolder(ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        MediaItem3 item = items.get(position);
        holder.binding.name.setText(item.getTitle());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.image, item.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), SerieDetailsActivity.class);
            intent.putExtra("movie", item);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class SourceViewHolder extends RecyclerView.ViewHolder {
        final ItemPopularCastersBinding binding;

        SourceViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
