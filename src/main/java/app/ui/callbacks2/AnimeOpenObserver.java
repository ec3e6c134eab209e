/*
 * Opens a details screen for a media item delivered to an episode row. When the observed stream
 * emits, onNext casts the value to MediaItem3, puts it in an Intent under the "movie" extra and
 * starts AnimeDetailsActivity from the holder's adapter context. Completion, error and
 * subscription callbacks do nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;
import media.MediaItem3;
import observers.CallbackWrapper;

import org.jetbrains.annotations.NotNull;

public final class AnimeOpenObserver implements CallbackWrapper {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    @Override
    public final void onNext(@NotNull Object t) {
        // The cast throws ClassCastException if the stream emits anything other than a MediaItem3.
        MediaItem3 media = (MediaItem3) t;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        Intent intent = new Intent(episodeViewHolder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        episodeViewHolder.adapter.context.startActivity(intent);
    }

    public AnimeOpenObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are dropped here, so a failed load opens nothing and reports nothing.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
