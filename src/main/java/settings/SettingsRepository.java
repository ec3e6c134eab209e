package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

/**
 * Settings of the download manager, kept in the app's default SharedPreferences (the preference
 * screens write them there).
 */
public class SettingsRepository {
    /** Key of the notification sound; an empty value means silent. */
    public static final String KEY_NOTIFY_SOUND = "pref_key_notify_sound";

    public final Context context;
    public final Context appContext;
    public final SharedPreferences preferences;
    public final SharedPreferences pref;

    public SettingsRepository(Context context) {
        this(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public SettingsRepository(Context context, SharedPreferences preferences) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.appContext = this.context;
        this.preferences = preferences;
        this.pref = preferences;
    }

    /** The notification sound uri; the system default until the user picks one, "" for silent. */
    public String notifySound() {
        return preferences.getString(KEY_NOTIFY_SOUND, Settings.System.DEFAULT_NOTIFICATION_URI.toString());
    }
}
