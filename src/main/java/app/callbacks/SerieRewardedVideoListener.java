/*
 * Appodeal rewarded-video callbacks for SerieDetailsActivity. When a video finishes,
 * continueAfterAd resumes with the MediaItem2 and MediaItem3 given at construction. Only
 * onRewardedVideoFinished acts.
 */
package app.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import models.MediaItem2;
import media.MediaItem3;

public final class SerieRewardedVideoListener implements RewardedVideoCallbacks {


	public final MediaItem2 config;

	public final MediaItem3 request;

	public final SerieDetailsActivity activity;

	/**
	 * Takes the activity last; the two items are later passed to continueAfterAd in the same order
	 * as here.
	 */
	public SerieRewardedVideoListener(
			MediaItem2 config, MediaItem3 request,
			SerieDetailsActivity activity
	) {
		super();

		this.activity = activity;
		this.config = config;
		this.request = request;

	}

	@Override
	public void onRewardedVideoLoaded(boolean isPrecache) {

	}

	@Override
	public void onRewardedVideoFailedToLoad() {

	}

	@Override
	public void onRewardedVideoShown() {

	}

	@Override
	public void onRewardedVideoShowFailed() {

	}

	@Override
	public void onRewardedVideoFinished(double amount, String name) {
		// The reward amount and name are not read; finishing the video is enough to resume.
		activity.continueAfterAd(config, request);
	}

	@Override
	public void onRewardedVideoClosed(boolean finished) {

	}

	@Override
	public void onRewardedVideoExpired() {

	}

	@Override
	public void onRewardedVideoClicked() {

	}

}
