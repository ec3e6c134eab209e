/*
 * Receives a MediaItem3 from a reactive stream and opens StreamingetailsActivity for it, ignoring
 * completion, errors and subscription. It matches AnimeDetailsOpener except for the target screen.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import media.MediaItem3;
import reactive.CallbackWrapper;

public final class StreamingDetailsOpener implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener owner;

    public StreamingDetailsOpener(DetailFragment.DetailSourceListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // A value of any other type throws ClassCastException in onNext before any navigation.
        MediaItem3 movie = (MediaItem3) value;
        DetailFragment.DetailSourceListener listener = owner;
        // The intent's context and the startActivity call both use listener.fragment.activity, and
        // the item goes under the extra key "movie".
        Intent intent = new Intent(listener.fragment.activity, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        listener.fragment.activity.startActivity(intent);
    }
}
