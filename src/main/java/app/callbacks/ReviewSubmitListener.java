/*
 * Submits the user's series rating from four seek bars when the review dialog's button is clicked.
 * calculateRating combines the bar values. If the series has no average yet, the rounded score is
 * sent; otherwise the score is averaged with the existing average. The request goes through the
 * review repository on the computation scheduler, and its result is observed on the main thread by
 * a create observer in the first case and an update observer in the second, each given the dialog.
 * Without a user token nothing is sent and a login-required toast is shown.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import mainthread.MainThreadScheduler;

import utils.ViewUtils;

import schedulers.ComputationScheduler;

import media.MediaItem3;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final MediaItem3 serie;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final Dialog dialog;

    public ReviewSubmitListener(SerieDetailsActivity activity, MediaItem3 serie, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar, Dialog dialog) {
        this.activity = activity;
        this.serie = serie;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int counter = SerieDetailsActivity.instanceCount;
        SerieDetailsActivity activity = this.activity;
        MediaItem3 serie = this.serie;
        double d;
        String str;
        // Only an average of exactly 0.0 counts as unrated; any other value, however small, takes
        // the averaging path below.
        if (serie.getVoteAverage() == 0.0f) {
            // Nothing is averaged, so the rounded score is sent as it is. For example, 7.6 rounds
            // to 8 and gives 8.0, while 7.0 gives 7.0.
            d = Math.round(ViewUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), false));
            // A user object must exist here; only its token decides whether the rating is sent.
            if (activity.authManager.getUser().getToken() != null) {
                activity.reviewRepository.addRating(serie.getId(), d, "serie").subscribeOn(ComputationScheduler.computation).observeOn(MainThreadScheduler.get()).subscribe(new RatingCreateObserver(activity, this.dialog, serie));
                return;
            }
            str = activity.getString(R.string.review_require_login);
            ViewUtils.showToast(activity, str);
            return;
        }
        // Combine the existing average with the new score
        double rating = serie.getVoteAverage();
        // Floating-point division again: an average of 6.0 plus a score of 7.0 rounds to 13 and gives
        // 6.5.
        double round = Math.round(ViewUtils.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), false) + rating) / 2.0;
        if (activity.authManager.getUser().getToken() != null) {
            activity.reviewRepository.addRating(serie.getId(), round, "serie").subscribeOn(ComputationScheduler.computation).observeOn(MainThreadScheduler.get()).subscribe(new RatingUpdateObserver(activity, this.dialog, serie));
            return;
        }
        str = activity.getString(R.string.review_require_login);
        ViewUtils.showToast(activity, str);
    }
}
