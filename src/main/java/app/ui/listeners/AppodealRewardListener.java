package app.ui.listeners;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import ads.AppodealRewardStep;
import media.MediaItem3;
import models.MediaItem2;

/**
 * Appodeal rewarded video before an anime episode: only a finished video plays the episode; a
 * closed, failed or expired one does nothing.
 */
public final class AppodealRewardListener extends AppodealRewardStep {
    public AppodealRewardListener(MediaItem2 episode, MediaItem3 anime, AnimeDetailsActivity activity) {
        super(() -> activity.openStream(anime, episode));
    }
}
