package com.welredor.app.ui.player.activities;

import ads.UnityAdStep;

import media.MediaItem3;

/**
 * Unity ad before a title picked in the player: once loaded it is shown, and when it completes the title
 * plays.
 */
public final class UnityAdsLoadListener extends UnityAdStep {

    public UnityAdsLoadListener(EasyPlexMainPlayer player, MediaItem3 media) {
        super(player, () -> player.startMediaAfterAd(media));
    }
}
