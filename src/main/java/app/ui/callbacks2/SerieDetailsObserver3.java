/*
 * Observer that opens SerieDetailsActivity for the MediaItem3 it receives, putting the item under
 * the "movie" extra and starting the activity from the DetailFragment's context. Subscription,
 * errors and completion are ignored, so a failed load opens nothing and shows nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import bj.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem3;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsObserver3 implements CallbackWrapper {

    public final DetailFragment.DetailSourceListener holder;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object item) {
        // A value that is not a MediaItem3 throws ClassCastException here.
        final MediaItem3 movie = (MediaItem3) item;
        final DetailFragment.DetailSourceListener listener = holder;
        final Intent intent = new Intent(listener.this$0.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        listener.this$0.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    public SerieDetailsObserver3(DetailFragment.DetailSourceListener listener) {
        this.holder = listener;
    }
}
