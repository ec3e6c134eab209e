package rating;

import android.app.Dialog;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem3;

/**
 * Result of the first rating of a movie. Success closes the review dialog and
 * confirms; a failure shows its message and leaves the dialog open.
 */
public final class FirstRatingObserver implements Observer<Object> {
    private final MovieDetailsActivity activity;
    private final Dialog dialog;
    private final MediaItem3 movie;

    public FirstRatingObserver(MovieDetailsActivity activity, Dialog dialog, MediaItem3 movie) {
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The movie is loaded again, with its new rating.
        activity.viewModel.loadDetails(Integer.parseInt(movie.getId()));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
