package preferences;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.splash.SplashActivity;

import account.SubscriptionCode;
import config.AppSettings;

/**
 * Observer of the settings screen's data. Kind 0: fresh app settings from the backend are kept
 * in the settings store, so the screen and the rest of the app read them.
 */
public final class SettingsObserver implements Observer<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0 && value != null) {
            activity.mediaRepository.settingsManager.saveSettings((AppSettings) value);
        } else if (kind == 2 && value != null && !Integer.valueOf(1).equals(((SubscriptionCode) value).getPremium())) {
            // Kind 2: the account's status fetched again once no days are left. Without premium
            // the subscription has ended: the app starts again at the splash screen.
            Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        }
    }
}
