package app.callbacks;

import android.app.Dialog;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;

/**
 * Result of a series rating averaged with its current one: the same as the first rating
 * (RatingCreateObserver).
 */
public final class RatingUpdateObserver extends RatingCreateObserver {
    public RatingUpdateObserver(SerieDetailsActivity activity, Dialog dialog, MediaItem3 serie) {
        super(activity, dialog, serie);
    }
}
