/*
 * RecyclerView adapter showing one text row per AnimeItem, labelled with its server name. The list
 * is read in place, so whoever replaces items must notify the adapter afterwards.
 */
package animelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import anime.AnimeItem;
import settings.SettingsManager;

/** Lists an anime's sources by server name; items and settings are set by the page's observer. */
public class DownloadController extends RecyclerView.Adapter<DownloadController.SourceHolder> {
    public List<AnimeItem> items;
    public SettingsManager settingsManager;

    static final class SourceHolder extends RecyclerView.ViewHolder {
        final TextView label;

        SourceHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @NonNull
    @Override
    public SourceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's simple_list_item_1 layout has a TextView as its root, so the cast holds
        // and the row view is its own label.
        return new SourceHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SourceHolder holder, int position) {
        holder.label.setText(items.get(position).getServer());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the observer sets
        // items.
        return items == null ? 0 : items.size();
    }
}
