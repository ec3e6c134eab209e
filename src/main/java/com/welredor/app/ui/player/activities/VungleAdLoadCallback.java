package com.welredor.app.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import content.SourceList;

/**
 * Vungle ad before the next episode: once the placement has loaded it is played, and when it ends
 * the next episode loads (through its servers when the media has several, as the other networks
 * do).
 */
public final class VungleAdLoadCallback implements LoadAdCallback {
    public final EasyPlexMainPlayer player;
    public final SourceList episodes;
    public final int episodeIndex;

    public VungleAdLoadCallback(EasyPlexMainPlayer player, SourceList episodes, int episodeIndex) {
        this.player = player;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {
            }

            @Override
            public void onAdStart(String id) {
            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                continuePlayback();
            }

            @Override
            public void onAdEnd(String id) {
            }

            @Override
            public void onAdClick(String id) {
            }

            @Override
            public void onAdRewarded(String id) {
            }

            @Override
            public void onAdLeftApplication(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {
            }

            @Override
            public void onAdViewed(String id) {
            }
        });
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // A failed load shows no ad and starts nothing, as with the app's other Vungle listeners.
    }

    private void continuePlayback() {
        if ("1".equals(player.getPlayerController().getMultiServers())) {
            player.loadNextEpisodeServers(episodes, episodeIndex);
        } else {
            player.loadNextEpisodeStream(episodes, episodeIndex);
        }
    }
}
