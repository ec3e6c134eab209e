/*
 * Holds the player, source list and target position while an interstitial ad loads. It then shows
 * the ad and hands these values to AdDismissCallback, which resumes with the next episode on
 * dismissal.
 */
package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import content.SourceList;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
	public final EasyPlexMainPlayer player;
	public final SourceList data;
	public final int position;

	public InterstitialLoadCallback(EasyPlexMainPlayer player, SourceList data, int position) {
		this.player = player;
		this.data = data;
		this.position = position;
	}

	@Override
	public final void onAdLoaded(InterstitialAd ad) {
		player.interstitialAd = ad;
		ad.show(player);
		ad.setFullScreenContentCallback(new AdDismissCallback(this));
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError adError) {
		// On a failed load only the stored ad is cleared, and no episode change happens from here.
		player.interstitialAd = null;
	}
}
