/*
 * Submits a rating built from four seek bars for the shown anime when the dialog's submit button
 * is clicked. ViewUtils.calculateRating combines the bars' progress values. If the anime already
 * has a non-zero vote average, the result is averaged with it; otherwise it is used alone. The
 * rating is sent only when the user has an access token: the repository call runs on the
 * computation scheduler, and RatingSubmitCallback receives the result on the main thread. Without
 * a token, a login-required message is shown instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import media.MediaItem3;
import app.rx.android.MainThreadScheduler;
import app.rx.schedulers.ComputationScheduler;
import utils.ViewUtils;

public final class RatingSubmitClickListener implements View.OnClickListener {
  public final AnimeDetailsActivity activity;
  public final MediaItem3 animeData;
  public final BubbleSeekBar ratingBar1, ratingBar2, ratingBar3, ratingBar4;
  public final Dialog dialog;

  public RatingSubmitClickListener(AnimeDetailsActivity activity, MediaItem3 animeData, BubbleSeekBar ratingBar1, BubbleSeekBar ratingBar2,
                                   BubbleSeekBar ratingBar3, BubbleSeekBar ratingBar4, Dialog dialog) {
    this.activity = activity;
    this.animeData = animeData;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    final double voteMean;
    if (animeData.getVoteAverage() != 0) {
      // average the existing vote with the new rating
      voteMean = Math.round((double) animeData.getVoteAverage() + ViewUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar2.getProgressFloat(), ratingBar3.getProgressFloat(), ratingBar4.getProgressFloat(), false)) / 2.0;
      // The mean is computed even when no token is present, but it is sent only when one is.
      if (activity.authManager.getUserAuth().getAccessToken() != null) {
        activity.mediaRepository.addRating(animeData.getId(), voteMean, "anime").subscribeOn(ComputationScheduler.SCHEDULER).observeOn(MainThreadScheduler.get()).subscribe(new RatingSubmitCallback(activity, dialog, animeData));
      } else {
        ViewUtils.showMessage(activity, activity.getString(R.string.review_require_login));
      }
    } else {
      // With no prior votes, the new rating is rounded to a whole number; for example, 8.4 becomes
      // 8.0.
      voteMean = Math.round(ViewUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar2.getProgressFloat(), ratingBar3.getProgressFloat(), ratingBar4.getProgressFloat(), false));
      if (activity.authManager.getUserAuth().getAccessToken() != null) {
        activity.mediaRepository.addRating(animeData.getId(), voteMean, "anime").subscribeOn(ComputationScheduler.SCHEDULER).observeOn(MainThreadScheduler.get()).subscribe(new RatingSubmitCallback(activity, dialog, animeData));
      } else {
        ViewUtils.showMessage(activity, activity.getString(R.string.review_require_login));
      }
    }
  }
}
