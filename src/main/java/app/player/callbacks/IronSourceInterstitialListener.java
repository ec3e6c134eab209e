/*
 * Shows the IronSource interstitial as soon as it reports ready and, once it is closed, continues
 * with the stored episode list and index. The placement name comes from the player's settings. The
 * controller's multi-servers flag chooses between loading the episode's server list and loading
 * its stream. Load failures, opens, show results and clicks are ignored.
 */
package app.player.callbacks;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import controller.PlayerActivityApi;
import content.SourceList;

/**
 * InterstitialListener used by {@link EasyPlexMainPlayer} to show the IronSource
 * interstitial and resume playback once the user closes the ad.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {

    public final EasyPlexMainPlayer player;
    public final SourceList episodes;
    public final int episodeIndex;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, SourceList episodes, int episodeIndex) {
        this.player = player;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onInterstitialAdReady() {
        // Display starts from the ready callback, so the ad shows as soon as loading completes,
        // with no separate show call elsewhere.
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // "1" loads the server list; any other flag value loads the stream directly, and a null
        // flag throws.
        if (((PlayerActivityApi) player.getPlayerController()).getMultiServers().equals("1")) {
            player.loadNextEpisodeServers(episodes, episodeIndex);
        } else {
            player.loadNextEpisodeStream(episodes, episodeIndex);
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
