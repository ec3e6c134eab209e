package cast;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem3;

/**
 * Unity rewarded ad of a cast-section title: once loaded, the ad is shown and the title plays
 * when the ad completes. A load or show failure plays nothing.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MediaItem3 item;
    public final CastSection.CastHolder holder;
    public final String link;

    public UnityLoadListener(MediaItem3 item, CastSection.CastHolder holder, String link) {
        this.item = item;
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The section's context must be an Activity, or this cast throws.
        UnityAds.show((Activity) holder.this$0.context, placementId, new IUnityAdsShowListener() {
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
                holder.playAfterAd(item, link);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
