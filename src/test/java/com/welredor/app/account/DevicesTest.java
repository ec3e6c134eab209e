package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.devices.UserDevicesManagement;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import managers.Settings2;
import utils.AppConfig;

/**
 * Settings open the registered devices; a row's delete removes the device on the backend and from the list;
 * a tap on a row moves that device to this one.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private network.ApiService api;

    /** The seed viewer signed in, with one registered device. */
    @Before
    public void oneDevice() {
        api = AccountScreens.signIn();
        api.createDevice("serial-1", "Pixel", "Living room").blockingFirst();
    }

    /** The devices screen as the settings open it, once its one row is listed. */
    private static UserDevicesManagement devicesFromSettings() throws InterruptedException {
        SettingsActivity settings = AccountScreens.settings();
        settings.findViewById(R.id.manage_devices).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class, opened).setup().get();
        await(() -> screen.adapter.items.size() == 1);
        return screen;
    }

    private static void deleteFirstRow(UserDevicesManagement screen) {
        RecyclerView rows = screen.findViewById(R.id.devices_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.device_delete).performClick();
    }

    @Test
    public void deletedDeviceLeavesBackendAndList() throws Exception {
        UserDevicesManagement screen = devicesFromSettings();

        deleteFirstRow(screen);
        await(() -> screen.adapter.items.isEmpty());
        assertEquals(0, api.getUser().blockingFirst().getDevices().size());
    }

    @Test
    public void refusedDeleteKeepsTheRowAndSaysSo() throws Exception {
        UserDevicesManagement screen = devicesFromSettings();
        // The device is gone on the backend already (deleted elsewhere): the delete is refused.
        api.deleteDevice(String.valueOf(screen.adapter.items.get(0).getId())).blockingFirst();

        deleteFirstRow(screen);
        await(() -> screen.getString(R.string.device_delete_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, screen.adapter.items.size());
    }

    @Test
    public void pickedDeviceIsMovedToThisDevice() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        UserDevicesManagement screen = devicesFromSettings();
        RecyclerView rows = screen.findViewById(R.id.devices_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();

        // The account as the backend keeps it (the app's models do not read the device's address back).
        okhttp3.Request account = new okhttp3.Request.Builder().url(AppConfig.BASE_URL + "user")
                .header("Authorization", "Bearer " + new Settings2(RuntimeEnvironment.getApplication()).getLogin().getAccessToken()).build();
        await(() -> {
            try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(account).execute()) {
                return answer.body().string().contains("\"mac_address\":\"a1b2c3\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
