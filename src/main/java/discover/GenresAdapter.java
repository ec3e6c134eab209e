/*
 * Lists genre names, one text row per item. The genres observer sets items and activity, and
 * getItemCount reports zero while items is null, so the list stays empty until then.
 */
package discover;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import subtitles.Subtitle;

/** The discover screen's genre names; items and activity are set by the genres observer. */
public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.GenreHolder> {
    public List<Subtitle> items;
    public Activity activity;

    static final class GenreHolder extends RecyclerView.ViewHolder {
        final TextView name;

        GenreHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    @NonNull
    @Override
    public GenreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds because the root view of the platform's simple_list_item_1 layout is a
        // TextView.
        return new GenreHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreHolder holder, int position) {
        // No null check is needed here, because rows are bound only below getItemCount, which is
        // zero while items is null.
        holder.name.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
