/*
 * Chains loading and showing a rewarded ad before moving on to content. When the ad loads, it is
 * shown on the adapter's context using the reward ad unit id from settings. When showing
 * completes, the type string picks which holder method loads the item. Load and show failures do
 * nothing, so content does not start on those paths.
 */
package app.ui.callbacks2;

import com.welredor.app.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem3;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final MediaItem3 item;
    public final EpisodeAdapter2.EpisodeAdapterHolder holder;
    public final String type;

    public UnityAdsLoadListener(MediaItem3 item, EpisodeAdapter2.EpisodeAdapterHolder holder, String type) {
        this.holder = holder;
        this.type = type;
        this.item = item;
    }

    public final void onUnityAdsAdLoaded(String placementId) {
        // The cast throws ClassCastException if the adapter's context is not a BaseActivity.
        BaseActivity activity = (BaseActivity) this.holder.adapter.context;
        // The show call uses this id from settings, not the placementId passed in.
        String adUnitId = this.holder.adapter.settingsManager.getSettings().getUnityRewardAdUnitId();

        IUnityAdsShowListener iUnityAdsShowListener = new IUnityAdsShowListener() {
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            public final void onUnityAdsShowStart(String placementId) {
            }

            public final void onUnityAdsShowClick(String placementId) {
            }

            // Runs for every completion state, so a skipped ad moves on to content just like a
            // finished one.
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The string switch is case-sensitive, and only "movie", "anime", "serie" and
                // "streaming" are handled.
                switch (UnityAdsLoadListener.this.type) {
                    case "movie":
                        UnityAdsLoadListener.this.holder.onLoadMovie(UnityAdsLoadListener.this.item);
                        break;
                    case "anime":
                        UnityAdsLoadListener.this.holder.onLoadAnime(UnityAdsLoadListener.this.item);
                        break;
                    case "serie":
                        UnityAdsLoadListener.this.holder.onLoadSerie(UnityAdsLoadListener.this.item);
                        break;
                    case "streaming":
                        UnityAdsLoadListener.this.holder.onLoadStreaming(UnityAdsLoadListener.this.item);
                        break;
                    default:
                        // Any other type throws here inside the ad callback, after the ad has
                        // already been shown.
                        throw new IllegalStateException("Unexpected value: " + UnityAdsLoadListener.this.type);
                }

            }
        };
        IUnityAdsShowListener iUnityAdsShowListener2 = iUnityAdsShowListener;
        UnityAds.show(activity, adUnitId, iUnityAdsShowListener2);
    }

    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
