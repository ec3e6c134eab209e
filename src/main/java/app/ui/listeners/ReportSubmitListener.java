package app.ui.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Submit button of the movie's report dialog (kind 3): sends the typed text with the title on a
 * worker; the answer closes the dialog. A null text sends nothing; an empty one is sent.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    private final MovieDetailsActivity activity;
    private final EditText text;
    private final String title;
    private final Dialog dialog;
    private final int kind;

    public ReportSubmitListener(MovieDetailsActivity activity, EditText text, String title, Dialog dialog, int kind) {
        this.activity = activity;
        this.text = text;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (text.getText() == null) {
            return;
        }
        activity.repository.apiService.reportMedia(activity.settingsManager.getSettings().code, title, text.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        dialog.dismiss();
                        Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Log.e("ReportSubmitListener", "report not sent", error));
    }
}
