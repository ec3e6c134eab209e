/*
 * Follows a full-screen Google ad shown from SerieDetailsActivity and clears the activity's
 * rewardedAd reference once the ad is dismissed or fails to show.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

public final class SerieFullScreenCallback extends FullScreenContentCallback {

	public final SerieDetailsActivity activity;

	@Override
	public final void onAdDismissedFullScreenContent() {
		// Cleared before the activity is notified, so onFullScreenAdDismissed runs with rewardedAd
		// already null.
		activity.rewardedAd = null;
		activity.onFullScreenAdDismissed();
	}

	@Override
	public final void onAdShowedFullScreenContent() {
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(
			final AdError adError
	) {
		super.onAdFailedToShowFullScreenContent(adError);
		// On failure the reference is cleared, but onFullScreenAdDismissed is not called.
		activity.rewardedAd = null;
	}

	public SerieFullScreenCallback(SerieDetailsActivity activity) {
		super();

		this.activity = activity;

	}
}
