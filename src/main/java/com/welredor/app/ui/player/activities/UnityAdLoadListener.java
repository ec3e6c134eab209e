package com.welredor.app.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.SourceList;
import controller.PlayerActivityApi;

/**
 * The Unity ad before the player's next episode: shows the placement that was loaded, and on any
 * completion, a skip included, opens the episode at episodeIndex (server choice when the title
 * has several servers, "1", else its stream). Load and show failures do nothing.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final SourceList episodes;
    public final int episodeIndex;

    public UnityAdLoadListener(EasyPlexMainPlayer player, SourceList episodes, int episodeIndex) {
        this.player = player;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if ("1".equals(((PlayerActivityApi) player.getPlayerController()).getMultiServers())) {
                    player.loadNextEpisodeServers(episodes, episodeIndex);
                } else {
                    player.loadNextEpisodeStream(episodes, episodeIndex);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
