/*
 * Continues playback after a full-screen interstitial ad closes, reading the player, source list
 * and position from the InterstitialLoadCallback that created it.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;
import controller.PlayerActivityApi;

public final class AdDismissCallback extends FullScreenContentCallback {
	public final InterstitialLoadCallback loadCallback;

	public AdDismissCallback(InterstitialLoadCallback loadCallback) {
		this.loadCallback = loadCallback;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		// Called when fullscreen content is dismissed.
		loadCallback.player.interstitialAd = null;
		Logger.instance.log("The ad was dismissed.", new Object[0]);
		// The controller's media type "1" selects playNextEpisodeAlternate, and any other value
		// uses playNextEpisode. Both get the data and position captured when the ad load began.
		if (((PlayerActivityApi) loadCallback.player.getController()).getMediaType().equals("1")) {
			loadCallback.player.playNextEpisodeAlternate(loadCallback.data, loadCallback.position);
		} else {
			loadCallback.player.playNextEpisode(loadCallback.data, loadCallback.position);
		}
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		// Called when fullscreen content is shown.
		Logger.instance.log("The ad was shown.", new Object[0]);
	}
}
