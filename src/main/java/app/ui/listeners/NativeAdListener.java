/*
 * Puts each loaded native ad into the anime details screen. The ad the activity already holds is
 * destroyed through its loader and then replaced on the activity by the new one. The container's
 * old views are cleared before the new ad view is added, so only one ad shows. Clicks and load
 * failures do nothing.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener
{
    public final AnimeDetailsActivity activity;

    public NativeAdListener(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onNativeAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        final AnimeDetailsActivity activity = this.activity;
        final MaxAd previousAd = activity.nativeAd;
        // On the first load no ad is held yet, so nothing is destroyed.
        if (previousAd != null) {
            activity.nativeAdLoader.destroy(previousAd);
        }
        activity.nativeAd = ad;
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(maxNativeAdView);
    }
}
