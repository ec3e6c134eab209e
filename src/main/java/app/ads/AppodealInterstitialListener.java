/*
 * Links an Appodeal interstitial to an episode tap. As soon as an interstitial finishes loading,
 * it is shown on the player activity. Closing it replays the tap through the callback's
 * onEpisodeClicked with the stored episode, position and context. Load and show failures do
 * nothing, so the episode does not start after them.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EpisodeAdapter.PlayerFragmentCallback adapter;
    public final Season episode;
    public final int position;
    public final Context context;

    public AppodealInterstitialListener(int position, Context context, Season episode, EpisodeAdapter.PlayerFragmentCallback adapter) {
        this.adapter = adapter;

        this.context = context;
        this.episode = episode;
        this.position = position;
    }


    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The context must be an EasyPlexMainPlayer; any other Context throws ClassCastException
        // here.
        Appodeal.show(((EasyPlexMainPlayer) context), Appodeal.INTERSTITIAL);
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

    @Override
    public void onInterstitialClosed() {
        // This is the only event that leads to playback.
        adapter.onEpisodeClicked(episode, position, context);

    }

    @Override
    public void onInterstitialExpired() {

    }
}
