package ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * A Unity ad before a step: once loaded it is shown in the context (an Activity, or the cast
 * throws), and the step runs when the show completes, whatever its state. A load or show failure
 * runs nothing.
 */
public class UnityAdStep implements IUnityAdsLoadListener, IUnityAdsShowListener {
    private final Context context;
    private final Runnable step;

    public UnityAdStep(Context context, Runnable step) {
        this.context = context;
        this.step = step;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) context, placementId, this);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        step.run();
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
