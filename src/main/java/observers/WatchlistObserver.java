package observers;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.welredor.app.R;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import utils.ViewUtils;

/**
 * Closes the report dialog of a streaming title once the answer arrives, and confirms it (kind 1,
 * the only kind built). A null answer leaves the dialog open.
 */
public final class WatchlistObserver implements Observer<Object> {
    public final int kind;
    public final StreamingetailsActivity activity;
    public final Dialog dialog;

    public WatchlistObserver(int kind, StreamingetailsActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object value) {
        if (value != null) {
            dialog.dismiss();
            ViewUtils.toast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
        }
    }
}
