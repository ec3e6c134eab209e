package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import app.ui.callbacks2.PinnedAdapter;
import media.MediaItem3;

/**
 * Click on a home row. Kind 6: a movie of a media row, kind 7: a pinned movie; each opens the
 * movie details screen with the item under "movie".
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem3 item;

    public HolderClickListener(int kind, RecyclerView.ViewHolder holder, MediaItem3 item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                // A movie of a home media row (MediaAdapter) opens the movie details screen.
                app.ui.callbacks2.MediaAdapter adapter = ((app.ui.callbacks2.MediaAdapter.MediaViewHolder) holder).adapter;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                return;
            }
            case 7: {
                PinnedAdapter adapter = ((PinnedAdapter.PinnedViewHolder) holder).adapter;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
