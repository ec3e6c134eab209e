package rating;

import android.app.Dialog;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/** Result of the first rating of a movie: the same as an update (RatingUpdateObserver). */
public final class FirstRatingObserver extends RatingUpdateObserver {
    public FirstRatingObserver(MovieDetailsActivity activity, Dialog dialog, MediaItem3 movie) {
        super(activity, dialog, movie);
    }
}
