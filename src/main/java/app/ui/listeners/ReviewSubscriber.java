/*
 * Subscriber for a review submission. A success closes the review dialog, confirms with a toast,
 * reloads the reviews for the item's id and asks the activity to refresh them; an error shows its
 * message in a toast.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import observers.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import media.MediaItem3;

public final class ReviewSubscriber implements CallbackWrapper {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem3 review;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object onlyForIt) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The reload uses the id of the MediaItem3 given at construction; the emitted value itself
        // is ignored.
        this.activity.viewModel.loadReviews(this.review.getId());
        this.activity.refreshReviews();
    }
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
    @Override
    public final void onComplete() {
    }

    public ReviewSubscriber(AnimeDetailsActivity activity, Dialog dialog, MediaItem3 mediaItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.review = mediaItem;
    }
}
