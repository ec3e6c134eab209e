/*
 * Receives a MediaItem3 from a reactive stream and opens AnimeDetailsActivity for it through the
 * fragment's activity; completion, error and subscription events are ignored.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import media.MediaItem3;
import reactive.CallbackWrapper;

public final class AnimeDetailsOpener implements CallbackWrapper {
    public final DetailFragment.DetailSourceListener owner;

    public AnimeDetailsOpener(DetailFragment.DetailSourceListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onNext(Object value) {
        // The cast expects the stream to emit MediaItem3; any other type throws ClassCastException
        // before the intent is built.
        MediaItem3 movie = (MediaItem3) value;
        DetailFragment.DetailSourceListener listener = owner;
        Intent intent = new Intent(listener.fragment.activity, AnimeDetailsActivity.class);
        // The item goes under the extra key "movie", so it has to be a type putExtra accepts, such
        // as Parcelable or Serializable.
        intent.putExtra("movie", movie);
        listener.fragment.activity.startActivity(intent);
    }
}
