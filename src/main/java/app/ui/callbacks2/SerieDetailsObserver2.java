/*
 * Opens SerieDetailsActivity for a series delivered by a reactive source, using the context of the
 * episode holder's outer adapter; the subscribe, completion and error callbacks do nothing, so a
 * failed load shows nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import observers.CallbackWrapper;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsObserver2 implements CallbackWrapper {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public SerieDetailsObserver2(final EpisodeAdapter.EpisodeViewHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable subscription) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull final Throwable error) {
    }

    @Override
    public final void onNext(@NotNull final Object value) {
        // Each emitted value must be a MediaItem3, and it is sent under the "movie" extra.
        final MediaItem3 serie = (MediaItem3) value;
        final Intent intent = new Intent(owner.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        owner.outer.context.startActivity(intent);
    }
}
