package watchlist;

import androidx.lifecycle.Observer;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import db.WatchlistResult;

/**
 * Whether the series is in the user's online list (kind 8, series screen): status 1 marks it and
 * shows ic_in_favorite, anything else shows add_from_queue.
 */
public final class WatchlistObserver implements Observer<WatchlistResult> {
    private final SerieDetailsActivity activity;
    private final int kind;

    public WatchlistObserver(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(WatchlistResult result) {
        if (result != null && Integer.valueOf(1).equals(result.getStatus())) {
            activity.inFavorites = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.inFavorites = false;
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }
    }
}
