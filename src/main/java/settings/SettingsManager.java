package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import config.AppSettings;
import utils.AppConfig;

/**
 * Holds the app settings the backend sends (ad networks and placement ids, player chooser,
 * extractor keys, payment mode, feature flags). They are kept as JSON in SharedPreferences, so a
 * new instance after a restart reads back what an earlier one saved.
 */
public class SettingsManager {
    public static final String PREFS_NAME = "settings";
    static final String KEY_SETTINGS = "app_settings";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private AppSettings settings;

    public SettingsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public SettingsManager(Context context) {
        this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    /** Stores the settings and keeps them for the next getSettings. */
    public void saveSettings(AppSettings appSettings) {
        // The backend's settings carry no code: this install keeps the code it asked them with.
        if (appSettings.code == null) {
            appSettings.code = AppConfig.CODE;
        }
        prefs.edit().putString(KEY_SETTINGS, gson.toJson(appSettings)).apply();
        settings = appSettings;
        publishKeys(appSettings);
    }

    /**
     * The stored settings; before the backend has sent any, an empty settings object (every
     * flag off, every id unset).
     */
    public AppSettings getSettings() {
        if (settings == null) {
            String json = prefs.getString(KEY_SETTINGS, null);
            settings = json == null ? new AppSettings() : gson.fromJson(json, AppSettings.class);
            publishKeys(settings);
        }
        return settings;
    }

    /** Hands the tokens and extractor keys of the settings to the flows that read AppConfig. */
    private static void publishKeys(AppSettings s) {
        AppConfig.apiKey = s.apiKey;
        AppConfig.token = s.token;
        AppConfig.appToken = s.apiToken == null ? "" : s.apiToken;
        AppConfig.resolverKey = s.getResolverKey();
        AppConfig.resolverApiKey = s.getResolverKey();
        AppConfig.resolverToken = s.getResolverToken();
        AppConfig.resolverConfig = s.getExtractorConfig();
        AppConfig.EXTRACTOR_CONFIG = s.getExtractorConfig();
        AppConfig.extractorToken = s.getExtractorKey();
        AppConfig.hostsToken = s.getHostsApiKey();
        AppConfig.SERVER_KEY = s.getSharedKey();
    }

    /** True once settings from the backend are stored. */
    public boolean hasSettings() {
        return settings != null || prefs.contains(KEY_SETTINGS);
    }

    public AppSettings get() {
        return getSettings();
    }

    public AppSettings getPrefs() {
        return getSettings();
    }

    public AppSettings getSession() {
        return getSettings();
    }

    public AppSettings getData() {
        return getSettings();
    }

    public AppSettings getPreferences() {
        return getSettings();
    }

    public void deleteSettings() {
        prefs.edit().remove(KEY_SETTINGS).apply();
        settings = null;
    }

    public void clear() {
        deleteSettings();
    }
}
