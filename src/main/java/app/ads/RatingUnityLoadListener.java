package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem3;

/**
 * The player's Unity interstitial before a rated title: shown once loaded, and the title plays
 * when the show completes.
 */
public final class RatingUnityLoadListener implements IUnityAdsLoadListener {
    public final RatingFragment host;
    public final MediaItem3 media;

    public RatingUnityLoadListener(RatingFragment host, MediaItem3 media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) host.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placement) {
            }

            @Override
            public void onUnityAdsShowClick(String placement) {
            }

            @Override
            public void onUnityAdsShowComplete(String placement, UnityAds.UnityAdsShowCompletionState state) {
                RatingFragment.playAfterAd(host, media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
