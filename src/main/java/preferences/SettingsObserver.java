package preferences;

import androidx.lifecycle.Observer;

import com.welredor.app.ui.settings.SettingsActivity;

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
        }
    }
}
