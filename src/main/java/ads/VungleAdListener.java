/*
 * Acts as the Vungle play callback for one episode row: of all the events only the three-argument
 * onAdEnd does anything, calling the row's callback with the season, position and context kept in
 * the fields.
 */
package ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Season;

/**
 * The Vungle ad before an episode: the episode opens when the ad ends, however it ended. Errors
 * open nothing.
 */
public final class VungleAdListener implements PlayAdCallback {
    public final int position;
    public final Context context;
    public final Season season;
    public final InterstitialAdHandler.InterstitialCallback callback;

    public VungleAdListener(int position, Context context, Season season, InterstitialAdHandler.InterstitialCallback callback) {
        this.position = position;
        this.context = context;
        this.season = season;
        this.callback = callback;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Neither completed nor isCTAClicked is checked, so an ad cut short or left through its
        // call-to-action still opens the episode.
        callback.onEpisodeClicked(season, position, context);
    }

    /**
     * Left empty; only the three-argument form opens the episode.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    /**
     * The reward does nothing here, unlike in VungleRewardStep, which runs its step on it.
     */
    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
