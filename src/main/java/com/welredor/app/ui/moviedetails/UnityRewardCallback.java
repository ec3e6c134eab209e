package com.welredor.app.ui.moviedetails;

import ads.UnityAdStep;

import media.MediaItem3;

/**
 * Unity load listener of the movie screen: the loaded placement is shown and the player opens,
 * rewarded or plain by flag, when the show completes (a skip included). Load or show failures
 * open nothing.
 */
public final class UnityRewardCallback extends UnityAdStep {

    public UnityRewardCallback(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        super(activity, () -> activity.openPlayer(mediaItem, rewarded));
    }
}
