package details;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

/**
 * Screen events of the series screen's AdMob rewarded ad: a shown ad cannot be shown again, so
 * the activity's ad is dropped once it is dismissed.
 */
public final class SerieAdmobContentCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieAdmobContentCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
