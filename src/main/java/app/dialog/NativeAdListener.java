/*
 * Shows AppLovin MAX native ads in the fragment's ad container. Each load destroys the ad the
 * fragment held before, keeps the new one in the fragment's nativeAd field and puts its view in
 * the container. Clicks and load failures are ignored.
 */
package app.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final CommentsFragment fragment;
    public NativeAdListener(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        CommentsFragment commentsFragment = this.fragment;
        MaxAd maxAd2 = commentsFragment.nativeAd;
        // Only an earlier ad is destroyed, and on the first load nothing is. This frees the
        // previous ad before it is replaced.
        if (maxAd2 != null) {
            commentsFragment.nativeAdLoader.destroy(maxAd2);
        }
        commentsFragment.nativeAd = maxAd;
        // The container is cleared first, so it only ever holds the latest ad view.
        commentsFragment.binding.adContainer.removeAllViews();
        commentsFragment.binding.adContainer.addView(maxNativeAdView);
    }
}
