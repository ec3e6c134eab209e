/*
 * Shows the title of a "serie" card as a short toast when the card is long-pressed, using the
 * adapter context reached through the holder.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import media.MediaItem3;

public final class MovieTitleLongClickListener implements View.OnLongClickListener {
    public final MovieAdapter.MovieViewHolder holder;
    public final MediaItem3 movie;

    public MovieTitleLongClickListener(MovieAdapter.MovieViewHolder holder, MediaItem3 movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(holder.outer.context, movie.getTitle() + "", Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
