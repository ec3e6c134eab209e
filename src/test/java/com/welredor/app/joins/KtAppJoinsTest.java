package com.welredor.app.joins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.devices.UserDevicesManagement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dialogs.ClipboardDialog;
import fetch.StreamFetchFragment;

@RunWith(RobolectricTestRunner.class)
public class KtAppJoinsTest {

    /** A referer pasted from the clipboard dialog lands in the add-by-link screen's parameters. */
    @Test
    public void pastedRefererFillsTheAddByLinkParams() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StreamFetchFragment fragment = new StreamFetchFragment();
        fragment.show(activity.getSupportFragmentManager(), "add_link");
        ShadowLooper.idleMainLooper();

        ClipboardDialog.results.onNext(new ClipboardDialog.Result("referer_clipboard_dialog", "https://example.org/page"));

        assertEquals("https://example.org/page", fragment.viewModel.params.referer);
    }

    /** "Continue" on the device-limit screen goes on to the main screen. */
    @Test
    public void devicesContinueOpensTheMainScreen() {
        UserDevicesManagement activity = Robolectric.buildActivity(UserDevicesManagement.class).setup().get();

        activity.findViewById(R.id.devices_continue).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), started.getComponent().getClassName());
    }
}
