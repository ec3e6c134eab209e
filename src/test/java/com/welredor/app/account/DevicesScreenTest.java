/*
 * Walks from the drawer's settings to the registered-devices screen and checks that its continue
 * control starts the main activity. Each screen is built by Robolectric from the Intent the
 * previous click recorded, so the final check reads the started Intent's component, not a running
 * screen.
 */
package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.devices.UserDevicesManagement;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registered-devices screen (the drawer's settings, then its devices row) continues to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void continueOpensMainScreen() {
        SettingsActivity settings = AccountScreens.settings();
        settings.findViewById(R.id.manage_devices).performClick();
        // The manage-devices click only records an Intent on the settings' shadow; building the
        // screen from it runs its creation with whatever that Intent carries.
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.devices_continue).performClick();
        assertEquals(BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
