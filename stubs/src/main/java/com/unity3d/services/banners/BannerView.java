// Stand-in for the Unity Ads SDK: a banner; a plain FrameLayout with no content. load() reports
// the banner loaded to its listener on the main looper; a test makes the next load fail with
// BannerView.failNextLoad(true).
package com.unity3d.services.banners;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private static boolean failLoad;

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
    public static synchronized void failNextLoad(boolean fail) {
        failLoad = fail;
    }

    private static synchronized boolean takeLoadFailure() {
        boolean fail = failLoad;
        failLoad = false;
        return fail;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = takeLoadFailure();
        new Handler(Looper.getMainLooper()).post(() -> {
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
