/*
 * Tracks IronSource LevelPlay banner events for a BaseActivity: the banner layout is shown once an
 * ad loads, and its listener is removed when the user leaves the app through the ad. Other
 * callbacks, failures included, do nothing.
 */
package app.ui.callbacks;

import com.welredor.app.ui.base.BaseActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class IronSourceBannerListener implements LevelPlayBannerListener {
    private final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public void onAdLeftApplication(AdInfo adInfo) {
        // Detaches from the activity's banner layout on the first exit through the ad, so later
        // events on that layout no longer reach this object.
        this.activity.ironSourceBannerLayout.removeBannerListener();
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public void onAdLoaded(AdInfo adInfo) {
        // Visibility 0 is View.VISIBLE; a failed load leaves the layout's visibility unchanged.
        this.activity.ironSourceBannerLayout.setVisibility(0);
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public void onAdScreenPresented(AdInfo adInfo) {
    }
}
