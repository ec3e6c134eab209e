/*
 * Receives the result of an episode report request. A non-null value closes the report dialog and
 * shows a confirmation toast; an error is only logged.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welredor.app.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of an episode report (the row's report dialog): an answer closes the dialog. */
public class SubmitTextObserver implements Observer<Object> {
    private final Context context;
    private final Dialog dialog;

    /**
     * The toast's context is taken from the holder's adapter, so the holder and its adapter must
     * be non-null when this is built.
     */
    public SubmitTextObserver(EpisodeListAdapter.ChoiceListener holder, Dialog dialog) {
        this(holder.adapter.context, dialog);
    }

    protected SubmitTextObserver(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        if (result != null) {
            dialog.dismiss();
            Toast.makeText(context, R.string.report_sent, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error the dialog stays open and the user sees no message.
        Log.e("SubmitTextObserver", "report not sent", e);
    }

    @Override
    public void onComplete() {
    }
}
