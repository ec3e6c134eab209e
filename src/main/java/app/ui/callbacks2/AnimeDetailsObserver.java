/*
 * Reactive callback that casts each emitted value to MediaItem3 and opens AnimeDetailsActivity
 * with it stored under the "movie" extra, using the context of the fragment behind the holder;
 * subscribe, complete and error are ignored.
 */
package app.ui.callbacks2;

import android.content.Intent;

import bj.CallbackWrapper;
import io.reactivex.disposables.Disposable;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem3;

public final class AnimeDetailsObserver implements CallbackWrapper {

    public final CommentsFragment.PlayerFragmentCallback holder;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(@NotNull Object object) {
        // A value of any other type throws ClassCastException here.
        MediaItem3 animeObject = (MediaItem3) object;

        Intent intent = new Intent(this.holder.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", animeObject);
        this.holder.outer.context.startActivity(intent);

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    public AnimeDetailsObserver(CommentsFragment.PlayerFragmentCallback holder) {
        this.holder = holder;
    }
}
