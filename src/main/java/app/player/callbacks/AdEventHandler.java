package app.player.callbacks;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import controller.PlayerActivityApi;
import controller.PlayerActivityApi;

/**
 * Mirrors IMA ad state into the player controller: LOADED marks an ad as showing and records
 * whether it can be skipped, and ALL_ADS_COMPLETED clears both flags. All other events are
 * ignored.
 */
public final class AdEventHandler implements AdEvent.AdEventListener {
	public final PlayerActivityHolder host;

	public AdEventHandler(PlayerActivityHolder host) {
		this.host = host;
	}

	@Override
	public final void onAdEvent(AdEvent adEvent) {
		switch(adEvent.getType()) {
			case LOADED :
				Ad ad = adEvent.getAd();
				PlayerActivityApi ext = host.binding.playerView.getPlayerController();
				boolean skippable = ad.isSkippable();
				PlayerActivityApi api = (PlayerActivityApi) ext;
				api.adShowing.set(Boolean.TRUE);
				api.adSkippable.set(skippable);
				break;

			case ALL_ADS_COMPLETED :
				// The flags are cleared only if the host recorded that an ad started.
				if (host.adStarted) {
					PlayerActivityApi ctrl = (PlayerActivityApi) host.binding.playerView.getPlayerController();
					ctrl.adShowing.set(Boolean.FALSE);
					ctrl.adSkippable.set(Boolean.FALSE);
				}
				break;

			default :
				break;
		}
	}
}
