package com.welredor.app.ui.seriedetails;

import models.MediaItem2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Starts the pending episode after a Unity ad has loaded and been shown. Playback begins only from
 * onUnityAdsShowComplete; a failed load or a failed show starts nothing.
 */
public final class EpisodeAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 pendingAction;

    public EpisodeAdLoadListener(EpisodeDetailsActivity activity, MediaItem2 pendingAction) {
        this.activity = activity;
        this.pendingAction = pendingAction;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeDetailsActivity activity = this.activity;
        // Shows the placement from the settings, not the placementId that was just loaded.
        String episodeAdsPlacementId = activity.settingsManager.getSettings().getAdPlacementId();
        // Show the loaded ad; the episode starts once it has been watched.
        UnityAds.show(activity, episodeAdsPlacementId, new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            // Runs for every completion state, so a skipped ad also starts the episode.
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                EpisodeDetailsActivity activity2 = EpisodeAdLoadListener.this.activity;
                MediaItem2 episodeItem = EpisodeAdLoadListener.this.pendingAction;
                int stateCode = EpisodeDetailsActivity.stateCode;
                activity2.playEpisode(episodeItem);
            }

            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }
        });
    }
}
