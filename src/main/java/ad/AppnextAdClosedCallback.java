/*
 * When the ad closes, opens playback for the stored media item, using the rewarded player or the
 * plain one according to a flag fixed at construction.
 */
package ad;

import com.appnext.core.callbacks.OnAdClosed;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

public final class AppnextAdClosedCallback implements OnAdClosed{

    private final MovieDetailsActivity activity;
    private final boolean rewarded;
    private final MediaItem3 mediaItem;

    public AppnextAdClosedCallback(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onAdClosed() {
        // The flag only selects which player method runs; both receive the same item.
        if(rewarded)
            activity.openRewardedPlayer(mediaItem);
        else activity.openPlayer(mediaItem);
    }
}
