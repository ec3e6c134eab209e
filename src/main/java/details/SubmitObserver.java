package details;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.welredor.app.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of an episode report (the row's report dialog): an answer closes the dialog. */
public final class SubmitObserver implements Observer<Object> {
    private final EpisodesFragment.EpisodeHolder holder;
    private final Dialog dialog;

    public SubmitObserver(EpisodesFragment.EpisodeHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        if (result != null) {
            dialog.dismiss();
            Toast.makeText(holder.this$0.context, R.string.report_sent, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SubmitObserver", "report not sent", e);
    }

    @Override
    public void onComplete() {
    }
}
