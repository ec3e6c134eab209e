package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.settings.SettingsActivity;

/**
 * The go-pro button of a details screen's unlock dialog (kind 0, the only kind built): opens the
 * settings screen, where a subscription is taken, and closes the dialog. premium.GoProClickListener
 * is the same button of the episode screen.
 */
public class ActivityDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public ActivityDialogClickListener(int kind, Activity activity, Dialog dialog) {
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
