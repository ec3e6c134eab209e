/*
 * Waits for a Unity ad to load and then shows it at once through an inline show listener. When the
 * show completes, that listener hands the row's season, position and context, kept in the four
 * fields from the tap onward, to the row's callback, which opens the episode.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Season;

/**
 * Shows the Unity interstitial that was loaded; the episode opens on any completion, a skip
 * included. Load and show failures do nothing.
 */
public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final int position;
    public final Context context;
    public final Season season;
    public final InterstitialAdHandler.InterstitialCallback callback;

    public UnityInterstitialLoadListener(int position, Context context, Season season, InterstitialAdHandler.InterstitialCallback callback) {
        this.position = position;
        this.context = context;
        this.season = season;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The context must be an Activity or this cast throws ClassCastException; the placement
        // that just loaded is the one shown.
        UnityAds.show((Activity) context, placementId, new IUnityAdsShowListener() {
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
                // The completion state is never read, so only the show's end, not how it went,
                // decides that the episode opens.
                callback.onEpisodeClicked(season, position, context);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
