/*
 * Handles Unity Ads banner events for a BaseActivity by toggling the banner container: shown on
 * load, gone on load failure. A banner that sends the user out of the app is destroyed, and click
 * and shown events are ignored.
 */
package app.ui.callbacks;

import com.welredor.app.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.Logger;

public final class UnityBannerListener implements BannerView.IListener {
    private final BaseActivity activity;

    public UnityBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerClick(BannerView bannerView) {
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // The error info is logged at debug level and the container collapsed with View.GONE (8)
        // so it takes no layout space.
        Logger.tree.debug("Banner Error%s", bannerErrorInfo);
        this.activity.binding.unityBannerContainer.setVisibility(8);
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerLeftApplication(BannerView bannerView) {
        // Destroys the banner view itself, not its container, so the container keeps its current
        // visibility.
        bannerView.destroy();
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerLoaded(BannerView bannerView) {
        // Container becomes View.VISIBLE (0), and a fixed ready message is logged at debug level.
        this.activity.binding.unityBannerContainer.setVisibility(0);
        String str = "ready";
        Logger.tree.debug(str, new Object[0]);
    }

    @Override // com.unity3d.services.banners.BannerView.IListener
    public void onBannerShown(BannerView bannerView) {
    }
}
