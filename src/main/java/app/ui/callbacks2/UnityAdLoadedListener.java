/*
 * Shows a Unity ad once it has loaded and starts playback of the held movie after the ad finishes.
 * The show uses the fragment's activity and the placement id from settings, and only the
 * show-complete callback acts. Load failures, show failures, clicks and show starts do nothing, so
 * playback never starts on those paths.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.welredor.app.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadedListener implements IUnityAdsLoadListener {
    public final MediaItem2 movie;
    public final CommentsFragment.PlayerFragmentCallback parent;

    public UnityAdLoadedListener(CommentsFragment.PlayerFragmentCallback playerFragmentCallback, MediaItem2 mediaItem) {
        this.parent = playerFragmentCallback;
        this.movie = mediaItem;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        CommentsFragment.PlayerFragmentCallback playerFragmentCallback = this.parent;
        CommentsFragment commentsFragment = playerFragmentCallback.fragment;
        // The placement id comes from settings rather than the loaded placementId argument. The
        // activity must be a BaseActivity or the cast throws ClassCastException.
        UnityAds.show((BaseActivity) commentsFragment.activity, commentsFragment.configProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
                UnityAdLoadedListener unityAdLoadedListener = UnityAdLoadedListener.this;
                // Reads the static field only; the value is unused.
                int type = CommentsFragment.PlayerFragmentCallback.TYPE;
                // Runs for every completion state, skipped or completed alike.
                unityAdLoadedListener.parent.startPlayback(unityAdLoadedListener.movie);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError loadError, String message) {
    }
}
