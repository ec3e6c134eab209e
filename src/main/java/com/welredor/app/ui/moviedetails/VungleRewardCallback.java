package com.welredor.app.ui.moviedetails;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem3;

/**
 * Vungle load callback of the movie screen: the loaded placement is played and the player opens,
 * rewarded or plain by flag, when the user is rewarded. Load or play errors open nothing.
 */
public final class VungleRewardCallback implements LoadAdCallback {

    private final MovieDetailsActivity activity;
    private final boolean rewarded;
    private final MediaItem3 mediaItem;

    public VungleRewardCallback(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {
            }

            @Override
            public void onAdStart(String placementId) {
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
            }

            @Override
            public void onAdEnd(String placementId) {
            }

            @Override
            public void onAdClick(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
                if (rewarded)
                    activity.openRewardedPlayer(mediaItem);
                else activity.openPlayer(mediaItem);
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
        });
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
