/*
 * Reacts to Appodeal banner events for a BaseActivity by revealing the banner container once a
 * banner loads; every other callback, failures and expiry included, leaves the container as it
 * was.
 */
package app.ui.callbacks;

import com.appodeal.ads.BannerCallbacks;
import com.welredor.app.ui.base.BaseActivity;

public final class AppodealBannerListener implements BannerCallbacks {
    private final BaseActivity activity;

    public AppodealBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // com.appodeal.ads.BannerCallbacks
    public void onBannerClicked() {
    }

    @Override // com.appodeal.ads.BannerCallbacks
    public void onBannerExpired() {
    }

    @Override // com.appodeal.ads.BannerCallbacks
    public void onBannerFailedToLoad() {
    }

    @Override // com.appodeal.ads.BannerCallbacks
    public void onBannerLoaded(int height, boolean isPrecache) {
        // Visibility 0 is View.VISIBLE; the height and precache flag are ignored, so a precached
        // banner reveals the container too.
        this.activity.binding.appodealBannerContainer.setVisibility(0);
    }

    @Override // com.appodeal.ads.BannerCallbacks
    public void onBannerShowFailed() {
    }

    @Override // com.appodeal.ads.BannerCallbacks
    public void onBannerShown() {
    }
}
