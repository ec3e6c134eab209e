package com.welredor.app.ui.moviedetails;

import ads.VungleRewardStep;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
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
        Vungle.playAd(placementId, new AdConfig(), new VungleRewardStep(() -> activity.openPlayer(mediaItem, rewarded)));
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
