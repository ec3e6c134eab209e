/*
 * Handles two unrelated clicks, chosen by which constructor built the listener. The mode 0
 * constructor takes a ProfileStateSubscriber. Its click requests the confirmation mail, observes
 * the result through ConfirmationObserver, wires bt_close to reset the views, and shows the
 * dialog. The mode 1 constructor takes a MovieDetailsActivity. Its click turns four seek bar
 * values into a score and submits it as a movie rating, averaged with the existing rating when
 * there is one. The fields hold different types per mode and are cast back in onClick.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import media.MediaItem3;
import rating.FirstRatingObserver;
import rating.RatingUpdateObserver;
import network.ApiClient;
import repository.LiveDataCallback;
import rx.ComputationScheduler;
import rxandroid.MainThreadScheduler;
import utils.ViewUtils;

// Mode 0 requests the confirmation mail and shows its dialog; mode 1 submits a movie rating taken from four seek bars.
public final class ReviewDialogListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Holds a Button in mode 0 and the rated MediaItem3 in mode 1.
     */
    public final Object first;
    /**
     * Declared as View so it can hold either the layout and hint widgets of mode 0 or the seek
     * bars of mode 1.
     */
    public final View second;
    public final View third;
    public final View fourth;
    public final Dialog dialog;
    /**
     * Holds the fourth seek bar in mode 1, and the window layout params applied after showing in
     * mode 0.
     */
    public final Object fifth;

    public ReviewDialogListener(MovieDetailsActivity activity, MediaItem3 item, BubbleSeekBar s1, BubbleSeekBar s2, BubbleSeekBar s3, BubbleSeekBar s4, Dialog dialog) {
        this.mode = 1;
        this.target = activity;
        this.first = item;
        this.second = s1;
        this.third = s2;
        this.fourth = s3;
        this.fifth = s4;
        this.dialog = dialog;
    }

    public ReviewDialogListener(ProfileStateSubscriber outer, Button button, LinearLayout linearLayout, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams turnBackground) {
        this.mode = 0;
        this.target = outer;
        this.first = button;
        this.second = linearLayout;
        this.third = imageButton;
        this.dialog = dialog;
        this.fourth = textView;
        this.fifth = turnBackground;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.onLoginDialogClick((Button) this.first, (LinearLayout) this.second, (ImageButton) this.third, (TextView) this.fourth, (WindowManager.LayoutParams) this.fifth);
                break;
            default:
                // The default branch covers mode 1, the only other value either constructor sets.
                this.submitReview((MediaItem3) this.first, (BubbleSeekBar) this.second, (BubbleSeekBar) this.third, (BubbleSeekBar) this.fourth, (BubbleSeekBar) this.fifth);
                break;
        }
    }

    private void submitReview(MediaItem3 video, BubbleSeekBar pb1, BubbleSeekBar pb2, BubbleSeekBar pb3, BubbleSeekBar pb4) {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        // The test reads the clicked item's rating, but the average below uses
        // activity.movieDetail's rating and id.
        if (video.getRating() != 0.0f) {
            // The new score is averaged with the current rating; the halving keeps the fraction.
            long ratingAverage = Math.round((double) activity.movieDetail.getRating() + ViewUtils.computeRating(pb1.getProgressFloat(), pb2.getProgressFloat(), pb3.getProgressFloat(), pb4.getProgressFloat(), true));
            // For example, 7.4 + 8.0 rounds to 15, and 15 / 2.0 gives 7.5, so 7.5 is sent.
            double newRating = ratingAverage / 2.0;
            // Without a token, no request is sent and a login-required message is shown instead.
            if (activity.authManager.getCurrentUser().getToken() != null) {
                // The request runs on the IO scheduler, and its result is delivered on the main
                // thread to a RatingUpdateObserver.
                activity.mediaRepository.submitRating(activity.movieDetail.getId(), newRating, "movie").subscribeOn(ComputationScheduler.IO).observeOn(MainThreadScheduler.mainThread()).subscribe(new RatingUpdateObserver(activity, this.dialog, video));
            } else {
                ViewUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // With no existing rating, nothing is averaged: the computed score alone is rounded
            // and sent. For example, 9.0 becomes 9, sent as 9.0.
            long avgRating = Math.round(ViewUtils.computeRating(pb1.getProgressFloat(), pb2.getProgressFloat(), pb3.getProgressFloat(), pb4.getProgressFloat(), true));
            double avgRating2 = avgRating;
            if (activity.authManager.getCurrentUser().getToken() != null) {
                // A first rating uses the clicked item's id and a FirstRatingObserver instead.
                activity.mediaRepository.submitRating(video.getId(), avgRating2, "movie").subscribeOn(ComputationScheduler.IO).observeOn(MainThreadScheduler.mainThread()).subscribe(new FirstRatingObserver(activity, this.dialog, video));
            } else {
                ViewUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        }
    }

    private void onLoginDialogClick(Button toMovieLogin, LinearLayout mainLayout, ImageButton confirmationHint, TextView confirmationText, WindowManager.LayoutParams backgroundLayout) {
        ProfileStateSubscriber subscriber = (ProfileStateSubscriber) this.target;
        CommentsFragment fragment = subscriber.fragment;
        ApiClient repository = fragment.viewModel.repository;
        // Each click creates its own LiveData and observer, so repeated clicks leave several
        // observers attached until the view lifecycle ends.
        androidx.lifecycle.MutableLiveData confirmationResult = new androidx.lifecycle.MutableLiveData<>();
        repository.apiService.sendConfirmationMail().enqueue(new LiveDataCallback(confirmationResult));
        // Because it is bound to the fragment's view lifecycle, the observer stops receiving once
        // that view is destroyed.
        confirmationResult.observe(fragment.getViewLifecycleOwner(), new ConfirmationObserver(subscriber, toMovieLogin, mainLayout, confirmationHint));
        // A click on bt_close runs mode 0 of DialogActionListener, reversing the view changes made
        // on success.
        this.dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(0, confirmationText, toMovieLogin, confirmationHint));
        this.dialog.show();
        // The layout params are applied only after show.
        this.dialog.getWindow().setAttributes(backgroundLayout);
    }
}
