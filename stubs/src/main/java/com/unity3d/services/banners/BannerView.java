// Stand-in for the Unity Ads SDK: a banner; a plain FrameLayout with no content. load() reports
// the banner loaded to its listener on the main looper; a test makes the next load fail with
// BannerView.failNextLoad(true).
package com.unity3d.services.banners;

import adswitch.NextFailure;
import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private static final NextFailure LOAD = new NextFailure();

    private String placementId;
    private IListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    /** Makes the next banner load report a failure. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = LOAD.take();
        NextFailure.post(() -> {
            IListener target = listener;
            if (target == null) {
                return;
            }
            if (fail) {
                target.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId));
            } else {
                target.onBannerLoaded(this);
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
