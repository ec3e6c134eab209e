/*
 * Unity Ads show listener for SerieDetailsActivity: when a shown ad completes, continueAfterAd
 * resumes with the two stored items.
 */
package app.callbacks;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import models.MediaItem2;
import media.MediaItem3;

public final class UnityRewardListener
		implements com.unity3d.ads.IUnityAdsShowListener {

	public final MediaItem2 firstArg;

	public final MediaItem3 secondArg;

	public final SerieDetailsActivity activity;

	@Override
	public void onUnityAdsShowFailure(String placementId,
									  com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {

	}

	@Override
	public void onUnityAdsShowStart(String placementId) {

	}

	@Override
	public void onUnityAdsShowClick(String placementId) {

	}

	@Override
	public void onUnityAdsShowComplete(
			String placementId,
			com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state
	) {
		// The completion state is not checked, so completed and skipped ads both resume.
		activity.continueAfterAd(firstArg, secondArg);
	}

	public UnityRewardListener(
			MediaItem2 firstArg,
			MediaItem3 secondArg,
			SerieDetailsActivity activity
	) {
		super();

		this.activity = activity;
		this.firstArg = firstArg;
		this.secondArg = secondArg;

	}
}
