package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import media.MediaItem3;

/**
 * Result of the first rating of a series. Success closes the review dialog and
 * confirms; a failure shows its message and leaves the dialog open.
 * The other rating results (series update, movie first rating and update) extend it.
 */
public class RatingCreateObserver implements Observer<Object> {
    private final Context context;
    private final Dialog dialog;

    public RatingCreateObserver(SerieDetailsActivity activity, Dialog dialog, MediaItem3 serie) {
        this(activity, dialog);
    }

    protected RatingCreateObserver(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        dialog.dismiss();
        Toast.makeText(context, R.string.rating_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
