package adapters;

import android.content.Context;
import android.content.Intent;

import media.MediaItem3;
import utils.ViewUtils;

/**
 * Movie cards of a list. A card whose movie is unlocked by a rewarded ad opens the movie once the
 * ad has paid out.
 */
public class MoviesAdapter {

    public final Context context;

    public MoviesAdapter(Context context) {
        this.context = context;
    }

    /** One movie card. */
    public class MovieCardHolder {

        public final MoviesAdapter owner = MoviesAdapter.this;

        /** Opens the movie's details, where it plays. */
        public void onRewarded(MediaItem3 movie) {
            Intent intent = new Intent().setClassName(context, "com.welredor.app.ui.moviedetails.MovieDetailsActivity");
            intent.putExtra(ViewUtils.EXTRA_MEDIA, movie);
            context.startActivity(intent);
        }
    }
}
