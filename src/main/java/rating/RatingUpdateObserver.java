package rating;

import android.app.Dialog;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import app.callbacks.RatingCreateObserver;
import media.MediaItem3;

/**
 * Result of a movie rating averaged with its current one. As for a series (RatingCreateObserver),
 * success closes the review dialog and confirms, and a failure shows its message; success then
 * loads the movie again.
 */
public class RatingUpdateObserver extends RatingCreateObserver {
    private final MovieDetailsActivity activity;
    private final MediaItem3 movie;

    public RatingUpdateObserver(MovieDetailsActivity activity, Dialog dialog, MediaItem3 movie) {
        super(activity, dialog);
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onNext(Object response) {
        super.onNext(response);
        // The movie is loaded again, with its new rating.
        activity.viewModel.loadDetails(Integer.parseInt(movie.getId()));
    }
}
