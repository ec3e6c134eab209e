/*
 * Observes either the watchlist status or the cast credits of a movie details screen, chosen by a
 * kind code, and updates the activity's fields and views to match.
 */
package ad;

import androidx.lifecycle.Observer;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import bd.CastAdapter;
import db.WatchlistResult;
import credits.Credits;

public final class MovieDetailsDataObserver implements Observer {

    private final MovieDetailsActivity activity;
    private final int kind;

    @Override
    public void onChanged(Object param) {
        switch(kind) {

            case 0:
                WatchlistResult result = (WatchlistResult) param;
                // Status 1 marks the movie as a favourite: the flag is set and the in-favourite
                // icon is shown. Any other status clears the flag and shows the add icon.
                if (result.getStatus() == 1) {
                    activity.inFavorite = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.inFavorite = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            default:
                Credits credits = (Credits) param;
                // A new CastAdapter is built on each credits update, replacing the activity's
                // previous one, and is then filled and bound to the cast list.
                activity.castAdapter = new CastAdapter(activity.repository,activity, false);
                activity.castAdapter.update(credits.getCast());
                activity.binding.castRecycler.setAdapter(activity.castAdapter);
                break;
        }
    }

    public MovieDetailsDataObserver(MovieDetailsActivity movieDetailsActivity, int kind) {
    this.kind = kind;
        this.activity = movieDetailsActivity;
    }
}
