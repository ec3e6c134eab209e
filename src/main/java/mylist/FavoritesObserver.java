package mylist;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import library.FavoritesFragment;
import media.MediaItem3;

/**
 * Receives the details fetched for a favourites row and opens the movie's details screen with
 * them under "movie". A failed fetch opens nothing.
 */
public final class FavoritesObserver implements Observer<MediaItem3> {
    static final String MOVIE_DETAILS = "com.welredor.app.ui.moviedetails.MovieDetailsActivity";
    public final FavoritesFragment.FavoritesHolder holder;

    public FavoritesObserver(FavoritesFragment.FavoritesHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem3 media) {
        Context context = holder.this$0.context;
        Intent intent = new Intent().setClassName(context, MOVIE_DETAILS);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
