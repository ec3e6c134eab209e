/*
 * Starts TrailerPreviewActivity with the movie attached as an extra, but only when the listener
 * was built with kind 8; the constructor just stores its three arguments.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;

import media.MediaItem3;

/**
 * Click listener of the movie details screen. Kind 8 (buttonTrailer) opens the movie's trailer
 * preview.
 */
public final class Dialog2Observer2 implements View.OnClickListener {
    private final int kind;
    private final MovieDetailsActivity activity;
    private final MediaItem3 movie;

    public Dialog2Observer2(int kind, MovieDetailsActivity activity, MediaItem3 movie) {
        this.kind = kind;
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 8 leaves the click without effect.
        if (kind == 8) {
            Intent intent = new Intent(activity, TrailerPreviewActivity.class);
            intent.putExtra("movie", movie);
            activity.startActivity(intent);
        }
    }
}
