/*
 * Unity Ads load listener that shows the ad once it has loaded, through the section's activity,
 * and plays the captured episode with its position when the show completes. A load failure and the
 * other show events do nothing, so playback starts only from the completion callback.
 */
package app.ui.callbacks2;

import com.welredor.app.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import models.MediaItem2;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeSelector.AnimeSection parentAdapter;
    public final MediaItem2 item;
    public final int position;

    public UnityAdLoadListener(EpisodeSelector.AnimeSection parentAdapter, MediaItem2 item, int position) {
        this.parentAdapter = parentAdapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(final String placementId) {
        // The placement shown comes from the provider's config, not from the placementId passed to
        // this callback, and the activity must be a BaseActivity.
        UnityAds.show((BaseActivity) parentAdapter.this$0.activity, parentAdapter.this$0.provider.get().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }

            @Override
            public void onUnityAdsShowClick(String s) {
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                parentAdapter.playEpisode(item, position);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
