/*
 * Checks that SettingsManager persists fetched AppSettings in its preferences file, so that a
 * second instance built on the same file reads them back. Each test first clears the file with
 * commit, then works through one manager and verifies through a new one. The cases cover a full
 * round trip, an empty file and a deletion.
 */
package com.welredor.app.datalayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppSettings;
import settings.SettingsManager;
import utils.AppConfig;

/** Settings saved by one SettingsManager are read back by a new one, as after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRestartTest {

    /**
     * Looks up the same named file on each call, so separate managers share the stored data.
     */
    private SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(SettingsManager.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void settingsSurviveARestart() {
        prefs().edit().clear().commit();
        AppSettings fetched = new Gson().fromJson(
                "{\"code\":\"abc\",\"api_key\":\"k1\",\"resolver_key\":\"r1\"}", AppSettings.class);
        new SettingsManager(prefs()).saveSettings(fetched);
        // Resetting the static first means the final assertion passes only if the new manager puts
        // the stored resolver key back, not the earlier save.
        AppConfig.resolverKey = null;

        SettingsManager afterRestart = new SettingsManager(prefs());
        assertTrue(afterRestart.hasSettings());
        assertEquals("abc", afterRestart.getSettings().code);
        assertEquals("k1", afterRestart.getSettings().apiKey);
        assertEquals("r1", afterRestart.getSettings().getResolverKey());
        assertEquals("r1", AppConfig.resolverKey);
    }

    @Test
    public void nothingStoredGivesEmptySettings() {
        prefs().edit().clear().commit();
        SettingsManager manager = new SettingsManager(prefs());
        assertFalse(manager.hasSettings());
        // getSettings returns an object even when nothing is stored; only its fields are null.
        assertNull(manager.getSettings().code);
    }

    @Test
    public void deletedSettingsStayDeleted() {
        prefs().edit().clear().commit();
        AppSettings fetched = new Gson().fromJson("{\"code\":\"abc\"}", AppSettings.class);
        SettingsManager manager = new SettingsManager(prefs());
        manager.saveSettings(fetched);
        manager.deleteSettings();
        // Checks through a new instance, so the deletion must have reached the file and not only
        // the first manager's memory.
        assertFalse(new SettingsManager(prefs()).hasSettings());
    }
}
