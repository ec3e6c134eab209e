package mylist;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem3;

/**
 * Receives the details fetched for a row of a list screen and opens the movie's details screen
 * with them under "movie". A failed fetch opens nothing. The player's list (app.ads.RatingObserver)
 * does the same.
 */
public abstract class MovieDetailsObserver implements Observer<MediaItem3> {
    static final String MOVIE_DETAILS = "com.welredor.app.ui.moviedetails.MovieDetailsActivity";
    private final Context context;

    protected MovieDetailsObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem3 media) {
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
