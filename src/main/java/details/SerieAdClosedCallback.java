package details;

import com.appnext.core.callbacks.OnAdClosed;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/** Appnext rewarded video of the series screen: the episode plays when the video is closed. */
public final class SerieAdClosedCallback implements OnAdClosed {
    public final MediaItem2 episode;
    public final MediaItem3 serie;
    public final SerieDetailsActivity activity;

    public SerieAdClosedCallback(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.continueAfterAd(episode, serie);
    }
}
