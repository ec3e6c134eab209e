package com.welredor.app.downloads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.downloadmanager.ui.settings.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The downloads tab's settings entry opens the download manager settings; the browser section
 * clears the cache and deletes the cookies, each confirmed by a snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {
    // The main screen asks the backend for its rows: the stand-in serves them, at the address
    // AppConfig reads (a free port when this class is the first to read it).
    @Rule
    public final TestBackend backend = new TestBackend();


    private static PreferenceFragmentCompat openBrowserSettings(BaseActivity main) {
        return openSection(main, SettingsFragment.BROWSER);
    }

    /** Opens the downloads tab's settings and the section of this key (also used by downloads4). */
    public static PreferenceFragmentCompat openSection(BaseActivity main, String key) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.download_settings);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName());
        settings.findPreference(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void clearCacheFromTheDownloadsTabConfirmsWithASnackbar() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PreferenceFragmentCompat browser = openBrowserSettings(main);

        browser.findPreference(main.getString(R.string.pref_key_browser_clear_cache)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.pref_browser_clear_cache_done)));
    }

    @Test
    public void deleteCookiesConfirmsWithASnackbar() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PreferenceFragmentCompat browser = openBrowserSettings(main);

        browser.findPreference(main.getString(R.string.pref_key_browser_delete_cookies)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.pref_browser_delete_cookies_done)));
    }
}
