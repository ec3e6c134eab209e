package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Screen events of the episode screen's AdMob rewarded ad: a shown ad cannot be shown again, so
 * the activity's ad is dropped once it is dismissed.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public AdmobContentCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
