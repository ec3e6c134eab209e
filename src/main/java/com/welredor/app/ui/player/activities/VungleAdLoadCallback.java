package com.welredor.app.ui.player.activities;

import ads.VungleRewardStep;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import content.SourceList;

/**
 * Vungle ad before the next episode: once the placement has loaded it is played, and when it ends
 * the next episode loads.
 */
public final class VungleAdLoadCallback implements LoadAdCallback {
    private final Runnable continuePlayback;

    public VungleAdLoadCallback(EasyPlexMainPlayer player, SourceList episodes, int episodeIndex) {
        continuePlayback = () -> player.playNextEpisode(episodes, episodeIndex);
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), new VungleRewardStep(continuePlayback) {
            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                step.run();
            }

            @Override
            public void onAdRewarded(String id) {
            }
        });
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // A failed load shows no ad and starts nothing, as with the app's other Vungle listeners.
    }
}
