/*
 * Shows a Unity Ads interstitial as soon as it loads, using the owner's context and the placement
 * id from settings, and starts playback of the stored movie once the show completes. Load
 * failures, show failures, starts and clicks do nothing, so none of them starts playback here.
 */
package app.ads;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem3;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final PlaybackLauncher owner;
    public final MediaItem3 movie;

    public UnityAdsLoadListener(PlaybackLauncher owner, MediaItem3 movie) {
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        PlaybackLauncher coordinator = owner;
        // The owner's context must be an EasyPlexMainPlayer for this cast.
        UnityAds.show((EasyPlexMainPlayer) coordinator.context,
                coordinator.preferences.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            public final void onUnityAdsShowStart(String str) {
            }

            public final void onUnityAdsShowClick(String str) {
            }

            // The completion state is not checked, so any completed show, whatever its state,
            // leads to playback.
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState completeState) {
                // From inside the anonymous show listener, the outer instance supplies the owner
                // and movie.
                UnityAdsLoadListener listener = UnityAdsLoadListener.this;
                listener.owner.startPlayback(listener.movie);
            }

            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError error, String message) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

}
