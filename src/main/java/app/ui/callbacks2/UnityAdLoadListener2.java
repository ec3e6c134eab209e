/*
 * Shows a rewarded ad once it has loaded, and when the ad finishes showing, continues the click
 * that led to it on the episode holder. The holder's adapter supplies both the activity context
 * and the placement id. Content type "serie" resumes item handling with the stored index; any
 * other type loads the stream links for the media.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.welredor.app.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final String contentType;
    public final MediaItem2 media;
    public final int index;

    public UnityAdLoadListener2(int index, MediaItem2 media, EpisodeAdapter.EpisodeViewHolder callback, String contentType) {
        this.callback = callback;
        this.contentType = contentType;
        this.media = media;
        this.index = index;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        EpisodeAdapter manager = callback.this$0;
        // The adapter's context must be a BaseActivity, or the cast throws ClassCastException.
        UnityAds.show((BaseActivity) manager.context, manager.appConfig.getSession().getPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // After the ad, continue with the series item or load the stream links
                if (contentType.equals("serie")){
                    callback.handleItemClick(media, index);
                }else {
                    callback.loadStreamLinks(media);
                }
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }

            @Override
            public final void onUnityAdsShowClick(String s) {

            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s2) {

    }
}
