/*
 * Listens to an AppLovin MAX interstitial shown in the player and, once the ad is hidden, requests
 * the next ad and then continues with the stored episode. The multi-servers flag from the player's
 * controller chooses between loading that episode's server list and loading its stream directly.
 * Click, display, load and failure callbacks do nothing.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerActivityApi;
import content.SourceList;

/**
 * Reloads the interstitial ad and resumes playback once the ad is hidden.
 */
public final class AppLovinAdListener implements MaxAdListener {

    public final EasyPlexMainPlayer player;
    public final SourceList episodes;
    public final int episodeIndex;

    public AppLovinAdListener(EasyPlexMainPlayer player, SourceList episodes, int episodeIndex) {
        this.player = player;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Asks for a fresh interstitial at once, before the episode is loaded.
        player.maxInterstitialAd.loadAd();
        // Only the exact string "1" selects the server list; any other value goes straight to the
        // stream, and a null flag throws here.
        if (((PlayerActivityApi) player.getPlayerController()).getMultiServers().equals("1")) {
            player.loadNextEpisodeServers(episodes, episodeIndex);
        } else {
            player.loadNextEpisodeStream(episodes, episodeIndex);
        }
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {

    }
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError maxError) {

    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }
}
