/*
 * Resumes playback after an Appnext ad closes by handing the stored item back to the screen that
 * asked for the ad. The constructor stores the target, the item and a code, and the code picks how
 * onAdClosed casts the target.
 */
package app.callbacks;

import android.os.Parcelable;

import com.appnext.core.callbacks.OnAdClosed;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import downloads.DownloadAdapter;
import models.MediaItem2;

public final class AdClosedCallback implements OnAdClosed {


	/**
	 * Held only as a Parcelable here, then cast to MediaItem2 when the ad closes, whichever branch
	 * runs.
	 */
	public final Parcelable p1;

	public final int code;

	public final Object instance;

	@Override
	public final void onAdClosed() {

		// Code 0 expects an EpisodeDetailsActivity, any other code a download holder; p1 is a
		// models.MediaItem2 for both.
		switch (code) {
			// Although listed first, this branch runs only when code is not 0. A target of the
			// wrong type throws ClassCastException only when the ad closes, not at construction.
			default: {
				final MediaItem2 episode = (MediaItem2) p1;
				final DownloadAdapter.DownloadAdapterHolder holder =
						(DownloadAdapter.DownloadAdapterHolder) instance;
				holder.continueAfterAd(episode);
				break;
			}
			case 0: {
				final models.MediaItem2 episode = (models.MediaItem2) p1;
				final EpisodeDetailsActivity activity =
						(EpisodeDetailsActivity) instance;
				activity.continueAfterAd(episode);
				break;
			}
		}

	}

	public AdClosedCallback(Object instance, Parcelable p0, int code) {
		super();

		this.code = code;
		this.instance = instance;
		this.p1 = p0;

	}
}
