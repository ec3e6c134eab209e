package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import media.MediaItem3;

/** J57: the live channel's report dialog (SwitchClickListener 12, ActionClickListener3 4). */
@RunWith(RobolectricTestRunner.class)
public class StreamingReportTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** Signs in, opens channel 301, taps report and types text into the dialog. */
    private static Dialog report(String text) throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"301\",\"type\":\"streaming\"}", MediaItem3.class));
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.titleText.getText().length() > 0);
        activity.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Harbour News 24", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText(text);
        dialog.findViewById(R.id.view_report).performClick();
        return dialog;
    }

    @Test
    public void reportIsSentAndTheDialogCloses() throws Exception {
        Dialog dialog = report("The stream stops after a minute");
        TestBackend.await(() -> !dialog.isShowing());
        assertEquals("Your report has been sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedReportLeavesTheDialogOpen() throws Exception {
        Dialog dialog = report("");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
