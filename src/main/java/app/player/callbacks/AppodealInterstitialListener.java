/*
 * Resumes with the stored episode after an Appodeal interstitial closes, handing the episode list
 * and index to the player. The controller's multi-servers flag decides whether the episode's
 * server list or its stream is loaded. Expiry, load, show, show-failure and click events are
 * ignored.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerActivityApi;
import content.SourceList;

/**
 * Resumes playback of the given episode once the Appodeal interstitial is closed.
 */
public final class AppodealInterstitialListener implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final SourceList episodes;
    public final int episodeIndex;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, SourceList episodes, int episodeIndex) {
        this.player = player;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialClosed() {
        // The string "1" loads the server list for the episode at episodeIndex; anything else
        // loads its stream directly.
        if (((PlayerActivityApi) player.getPlayerController()).getMultiServers().equals("1")) {
            player.loadNextEpisodeServers(episodes, episodeIndex);
        } else {
            player.loadNextEpisodeStream(episodes, episodeIndex);
        }
    }

    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }
}
