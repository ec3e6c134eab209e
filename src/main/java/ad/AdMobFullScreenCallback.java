package ad;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

/**
 * Full-screen events of the movie screen's AdMob rewarded ad. A shown ad cannot be shown again, so
 * the activity's reference is cleared when it is dismissed or fails to show; playback is left to
 * RewardEarnedListener.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {

    private final MovieDetailsActivity activity;

    public AdMobFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        activity.rewardedAd = null;
    }
}
