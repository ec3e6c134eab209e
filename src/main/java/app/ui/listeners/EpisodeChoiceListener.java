/*
 * On a click with kind 7, builds a plain-text ACTION_SEND intent from the movie and opens the
 * system chooser over it; other kinds do nothing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/**
 * Click listener of the movie details screen. Kind 7 (buttonShare) shares the movie's title and
 * overview through the system chooser.
 */
public final class EpisodeChoiceListener implements View.OnClickListener {
    private final int kind;
    private final MovieDetailsActivity activity;
    private final MediaItem3 movie;

    public EpisodeChoiceListener(int kind, MovieDetailsActivity activity, MediaItem3 movie) {
        this.kind = kind;
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        if (kind == 7) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, movie.getTitle());
            // The text is the title, a newline, then the overview. A null overview becomes an
            // empty string rather than the word "null", so title "Up" with no overview sends
            // "Up\n".
            send.putExtra(Intent.EXTRA_TEXT, movie.getTitle() + "\n" + (movie.getOverview() != null ? movie.getOverview() : ""));
            activity.startActivity(Intent.createChooser(send, movie.getTitle()));
        }
    }
}
