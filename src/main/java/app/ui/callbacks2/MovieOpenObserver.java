/*
 * Observes a reactive source of media items. Each item it receives opens MovieDetailsActivity from
 * the fragment's context, with the item under the "movie" extra. An error shows an error dialog on
 * that same context, and subscription and completion do nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import media.MediaItem3;
import observers.CallbackWrapper;
import dialogs.DialogUtils;

public final class MovieOpenObserver implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener listener;

    public MovieOpenObserver(DetailFragment.DetailSourceListener detailSourceListener) {
        listener = detailSourceListener;
    }

    @Override
    public final void onNext(Object value) {
        // The cast throws ClassCastException if the source emits anything other than a MediaItem3.
        MediaItem3 mediaItem3 = (MediaItem3) value;
        Intent intent = new Intent(listener.fragment.context, MovieDetailsActivity.class);
        intent.putExtra("movie", mediaItem3);
        listener.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError(Throwable e) {
        DialogUtils.showError(listener.fragment.context);
    }

    @Override
    public final void onComplete() {
    }
}
