/*
 * Handles the reply to a rating submitted from the anime details screen. A response closes the
 * rating dialog, shows a confirmation toast, reloads the details by the movie's id and refreshes
 * the ratings. An error only toasts the throwable's message. Completion and subscription are
 * ignored.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem3;
import responses.RatingResponse;
import io.reactivex.disposables.Disposable;
import rxobservers.CallbackWrapper;

public final class RatingSubmitCallback implements CallbackWrapper
{
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem3 movie;

    public RatingSubmitCallback(final AnimeDetailsActivity activity, final Dialog dialog, final MediaItem3 movie) {
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull final Throwable t) {
        Toast.makeText(this.activity, t.getMessage(), 0).show();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onNext(@NotNull final Object o) {
        // The cast throws ClassCastException for any other element type; nothing else of the
        // response is read.
        final RatingResponse response = (RatingResponse)o;
        this.dialog.dismiss();
        final AnimeDetailsActivity activity = this.activity;
        Toast.makeText(activity, R.string.rating_sent, 0).show();
        // Reload and ratings refresh happen only after the dialog has closed and the toast has
        // been queued.
        activity.viewModel.loadAnimeDetails(this.movie.getId());
        activity.refreshRatings();
    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {
    }
}
