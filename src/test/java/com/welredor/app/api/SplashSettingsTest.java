/*
 * Starts the splash from empty settings and records whether settings exist at the moment the next
 * activity's intent first appears. This proves that storing comes before launching, not merely
 * that both have happened by the end.
 */
package com.welredor.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsManager;

/** The splash screen loads the app settings from the backend and stores them before the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashSettingsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void settingsAreStoredBeforeTheMainScreenOpens() throws Exception {
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        // Deleting first keeps hasSettings false until the splash stores the backend's answer.
        settings.deleteSettings();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        boolean[] storedFirst = new boolean[1];
        // The check runs inside the wait so it samples the first moment the launch is visible;
        // checking afterwards would also pass if storing happened after the launch.
        TestBackend.await(() -> {
            Intent next = shadowOf(splash).peekNextStartedActivity();
            if (next != null) {
                storedFirst[0] = settings.hasSettings();
                return true;
            }
            return false;
        });

        assertTrue(storedFirst[0]);
        assertEquals("Stream Demo", settings.getSettings().getAppName());
        assertEquals(BaseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
