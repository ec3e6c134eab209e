/*
 * Once Unity Ads reports a loaded placement, loads the screen's ads through ViewUtils with the
 * configured banner and interstitial ids; a failed load is ignored.
 */
package ad;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import utils.ViewUtils;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    private final MovieDetailsActivity activity;

    public UnityAdsLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement id is not used; the ids come from the repository config, read when the
        // callback fires.
        ViewUtils.loadAds(activity,
                activity.repository.getConfig().getBannerAdId(),
                activity.repository.getConfig().getInterstitialAdId(),
                activity.repository);
    }

    /**
     * Does nothing, so after a failure no further ad load starts here.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

}
