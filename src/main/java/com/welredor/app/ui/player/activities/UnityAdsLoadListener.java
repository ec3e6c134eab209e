package com.welredor.app.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem3;

/**
 * Unity ad before a title picked in the player: once loaded it is shown, and when it completes the title
 * plays.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem3 media;

    public UnityAdsLoadListener(EasyPlexMainPlayer player, MediaItem3 media) {
        this.player = player;
        this.media = media;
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
                player.startMediaAfterAd(media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load shows no ad and starts nothing, as with the app's other Unity listeners.
    }
}
