package com.welredor.app.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.SourceList;

/**
 * Unity ad before the next episode: once loaded it is shown, and when it completes the next episode
 * loads, through its servers when the media has several.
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
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                continuePlayback();
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load shows no ad and starts nothing, as with the app's other Unity listeners.
    }

    private void continuePlayback() {
        if ("1".equals(player.getPlayerController().getMultiServers())) {
            player.loadNextEpisodeServers(episodes, episodeIndex);
        } else {
            player.loadNextEpisodeStream(episodes, episodeIndex);
        }
    }
}
