package subscription;

import android.content.Context;

import com.welredor.app.ui.settings.SettingsActivity;

/**
 * The subscription dialogs of the settings screen (confirm cancel, pay sheet result): they run on
 * the settings activity, which holds the backend client.
 */
public final class SubscriptionDialog {
    public final SettingsActivity activity;
    public final Context context;

    public SubscriptionDialog(SettingsActivity activity) {
        this.activity = activity;
        this.context = activity;
    }
}
