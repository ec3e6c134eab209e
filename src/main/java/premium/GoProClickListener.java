package premium;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.settings.SettingsActivity;

/**
 * The go-pro button of an unlock dialog (kind 10: the episode screen): opens the settings screen,
 * where a subscription is taken, and closes the dialog.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public GoProClickListener(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }
}
