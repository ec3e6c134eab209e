package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.devices.UserDevicesManagement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J91: the registered-devices screen continues to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {

    @Test
    public void continueOpensMainScreen() {
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class).setup().get();
        screen.findViewById(R.id.devices_continue).performClick();
        assertEquals(BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
