package com.welredor.app.ui.player.activities;

import ads.UnityAdStep;

import content.SourceList;

/**
 * Unity ad before the next episode: once loaded it is shown, and when it completes the next episode
 * loads.
 */
public final class UnityAdLoadListener extends UnityAdStep {

    public UnityAdLoadListener(EasyPlexMainPlayer player, SourceList episodes, int episodeIndex) {
        super(player, () -> player.playNextEpisode(episodes, episodeIndex));
    }
}
