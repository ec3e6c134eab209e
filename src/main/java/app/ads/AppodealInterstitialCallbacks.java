/*
 * Puts an Appodeal interstitial in front of episode playback. When the ad loads it is shown at
 * once, and when it closes the stored episode, index and context go to the view holder's
 * playEpisode. Shown, clicked, expired, show-failed and load-failed events are ignored, so none of
 * them starts the episode from here.
 */
package app.ads;

import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final int index;
    public final android.content.Context context;
    public final episodes.Season episode;
    public final EpisodeAdapter2.EpisodeViewHolder callback;

    public AppodealInterstitialCallbacks(int index, android.content.Context context, episodes.Season episode,
            EpisodeAdapter2.EpisodeViewHolder callback) {
        this.index = index;
        this.context = context;
        this.episode = episode;
        this.callback = callback;
    }

    @java.lang.Override()
    public void onInterstitialLoaded(boolean b) {
        // The context passed to the constructor must be an EasyPlexMainPlayer for this cast to
        // succeed. The boolean argument is not looked at.
        com.appodeal.ads.Appodeal.show((com.welredor.app.ui.player.activities.EasyPlexMainPlayer) context, com.appodeal.ads.Appodeal.INTERSTITIAL);
    }

    @java.lang.Override()
    public void onInterstitialShown() {
    }

    @java.lang.Override()
    public void onInterstitialShowFailed() {
    }

    @java.lang.Override()
    public void onInterstitialClicked() {
    }

    @java.lang.Override()
    public void onInterstitialClosed() {
        // Playback waits for the close event rather than the shown event, so the episode starts
        // only after the user leaves the ad.
        callback.playEpisode(episode, index, context);
    }

    @java.lang.Override()
    public void onInterstitialExpired() {
    }

    @java.lang.Override()
    public void onInterstitialFailedToLoad() {
    }
}
