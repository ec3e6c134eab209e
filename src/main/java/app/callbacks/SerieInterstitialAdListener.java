/*
 * Shows a Facebook Audience Network interstitial as soon as it loads. When the user dismisses it,
 * SerieDetailsActivity resumes through continueAfterAd with the two stored items. The listener
 * holds the same InterstitialAd it serves so that onAdLoaded can show it.
 */
package app.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import models.MediaItem2;
import media.MediaItem3;

public final class SerieInterstitialAdListener
		implements InterstitialAdListener {

	public final MediaItem3 secondArg;

	public final MediaItem2 firstArg;

	public final InterstitialAd interstitialAd;

	public final SerieDetailsActivity activity;

	@Override
	public final void onError(Ad ad, AdError adError) {

	}

	@Override
	public final void onAdLoaded(Ad ad) {
		// Showing straight on load makes loading and display a single step for the caller.
		interstitialAd.show();
	}

	@Override
	public final void onAdClicked(Ad ad) {

	}

	@Override
	public final void onLoggingImpression(Ad ad) {

	}

	@Override
	public final void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public final void onInterstitialDismissed(Ad ad) {
		// Both items go back to the activity in the order the constructor received them.
		activity.continueAfterAd(firstArg, secondArg);
	}

	public SerieInterstitialAdListener(
			SerieDetailsActivity activity,
			InterstitialAd interstitialAd,
			MediaItem2 firstArg, MediaItem3 secondArg
	) {
		super();

		this.activity = activity;
		this.interstitialAd = interstitialAd;
		this.firstArg = firstArg;
		this.secondArg = secondArg;

	}
}
