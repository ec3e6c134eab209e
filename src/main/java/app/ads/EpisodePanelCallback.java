package app.ads;

import android.content.Context;

import episodes.Season;

/**
 * An episode row of the player's episode panel (EpisodeAdapter.PlayerFragmentCallback): opens the
 * episode at position once the ad shown before it is over.
 */
public interface EpisodePanelCallback {
    int STATE_NONE = 0;
    int state = STATE_NONE;

    void onEpisodeClicked(Season season, int position, Context context);

    default void playEpisode(Season season, int position, Context context) {
        onEpisodeClicked(season, position, context);
    }

    default void handleAdClosed(Season season, int position, Context context) {
        onEpisodeClicked(season, position, context);
    }
}
