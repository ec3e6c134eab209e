package app.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem3;

/**
 * Result of a series rating averaged with its current one. Success closes the review dialog and
 * confirms; a failure shows its message and leaves the dialog open.
 */
public final class RatingUpdateObserver implements Observer<Object> {
    private final SerieDetailsActivity activity;
    private final Dialog dialog;
    private final MediaItem3 serie;

    public RatingUpdateObserver(SerieDetailsActivity activity, Dialog dialog, MediaItem3 serie) {
        this.activity = activity;
        this.dialog = dialog;
        this.serie = serie;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
