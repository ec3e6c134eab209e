package ad;

import ads.AppodealRewardStep;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/**
 * Appodeal rewarded callbacks of the movie screen: a finished video opens the player, rewarded or
 * plain by flag. A video closed early or failing opens nothing.
 */
public final class AppodealRewardCallback extends AppodealRewardStep {

    public AppodealRewardCallback(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        super(() -> activity.openPlayer(mediaItem, rewarded));
    }
}
