/*
 * Continues episode playback after an ad shown through the Vungle SDK. Only the three-argument
 * onAdEnd acts: when the ad ends it either plays the episode at the stored position or plays the
 * whole season through the adapter. It then asks the SDK to load the next ad for the placement
 * held in the app settings. The other callbacks, and the nested load callback, ignore their
 * events.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Season;

public final class RewardedAdCallback implements PlayAdCallback {
    public final EpisodeListAdapter.ChoiceListener owner;
    /**
     * Chooses the follow-up: true plays one episode, false plays the whole season.
     */
    public final boolean rewarded;
    /**
     * Season to play once the ad ends, despite the field name.
     */
    public final Season ad;
    public final int position;

    public RewardedAdCallback(EpisodeListAdapter.ChoiceListener choiceListener, boolean rewarded, Season season, int position) {
        this.owner = choiceListener;
        this.rewarded = rewarded;
        this.ad = season;
        this.position = position;
    }
    @Override
    public final void creativeId(String creativeId) {
    }
    @Override
    public final void onAdClick(String placementId) {
    }
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        boolean isRewarded = this.rewarded;
        Season season = this.ad;
        EpisodeListAdapter.ChoiceListener choiceListener = this.owner;
        if (isRewarded) {
            choiceListener.playEpisode(season, this.position);
        } else {
            EpisodeListAdapter.playSeason(choiceListener.adapter, season);
        }
        // Preload the next ad
        Vungle.loadAd(choiceListener.adapter.appConfig.getSettings().getVunglePlacementId(), new AdLoadCallback());
    }
    @Override
    public final void onAdEnd(String placementId) {
    }
    @Override
    public final void onAdLeftApplication(String placementId) {
    }
    @Override
    public final void onAdRewarded(String placementId) {
    }
    @Override
    public final void onAdStart(String placementId) {
    }
    @Override
    public final void onAdViewed(String placementId) {
    }
    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }

    /**
     * Given to loadAd as its result listener; both of its methods are empty, so load success and
     * errors leave no trace.
     */
    public static final class AdLoadCallback implements LoadAdCallback {
        @Override
        public final void onAdLoad(String placementId) {
        }
        @Override
        public final void onError(String placementId, VungleException vungleException) {
        }
    }
}
