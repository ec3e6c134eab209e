/*
 * Bridges an IronSource rewarded video back to EpisodeDetailsActivity. Once the user earns the
 * reward, the stored episode resumes through continueAfterAd. Only the rewarded event acts, so
 * opening, closing, failing or clicking the ad does not resume playback on its own.
 */
package app.callbacks;

import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import models.MediaItem2;

public final class EpisodeRewardListener
		implements RewardedVideoListener {

	public final MediaItem2 episode;

	public final EpisodeDetailsActivity activity;

	@Override
	public final void onRewardedVideoAdOpened() {
	}

	@Override
	public final void onRewardedVideoAdClosed() {
	}

	@Override
	public final void onRewardedVideoAdStarted() {
	}

	@Override
	public final void onRewardedVideoAdEnded() {
	}

	@Override
	public final void onRewardedVideoAdRewarded(Placement placement) {
		// The placement is not read; the resumed episode is the one captured at construction.
		activity.continueAfterAd(episode);
	}

	@Override
	public final void onRewardedVideoAdShowFailed(IronSourceError error) {
	}

	@Override
	public final void onRewardedVideoAdClicked(Placement placement) {
	}

	@Override
	public final void onRewardedVideoAvailabilityChanged(boolean available) {
	}

	public EpisodeRewardListener(
			EpisodeDetailsActivity activity,
			MediaItem2 episode
	) {
		super();

		this.activity = activity;
		this.episode = episode;

	}
}
