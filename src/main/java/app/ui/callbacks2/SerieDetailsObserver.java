/*
 * Opens SerieDetailsActivity for each item the stream emits, passing it as the "movie" extra from
 * the anime section selector's context. Errors, completion and subscription are ignored, so a
 * failed load shows nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import observers.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import media.MediaItem3;

public final class SerieDetailsObserver implements CallbackWrapper {
    public final EpisodeSelector.AnimeSection parent;

    public SerieDetailsObserver(EpisodeSelector.AnimeSection animeSection) {
        this.parent = animeSection;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull Object object) {
        // An emitted item that is not a MediaItem3 throws ClassCastException here.
        MediaItem3 movie = (MediaItem3) object;
        EpisodeSelector.AnimeSection animeSection = this.parent;
        Intent intent = new Intent(animeSection.selector.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        animeSection.selector.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
