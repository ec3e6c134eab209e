package app.ads;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem3;

/**
 * Receives the details fetched for a title listed in the player and opens its details screen with
 * them under "movie". A failed fetch opens nothing.
 */
public final class RatingObserver implements Observer<MediaItem3> {
    static final String MOVIE_DETAILS = "com.welredor.app.ui.moviedetails.MovieDetailsActivity";
    public final RatingFragment.RatingHolder holder;

    public RatingObserver(RatingFragment.RatingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem3 media) {
        Intent intent = new Intent().setClassName(holder.outer.context, MOVIE_DETAILS);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
