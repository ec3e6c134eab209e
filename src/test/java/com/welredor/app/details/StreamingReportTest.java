/*
 * Robolectric tests of a live channel's report dialog, each run against a backend that the rule
 * configures with its settings and verified options. The shared report helper signs in, stores the
 * user's first profile, opens the first channel through PlayFromAppTest.channel(0), taps report,
 * checks that the latest dialog shows the channel's title, types the given text and taps send. It
 * returns without waiting, so each test chooses how to wait: one polls until the dialog closes and
 * then reads the toast, the other lets pending work run and then checks that the dialog is still
 * showing.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The live channel's report dialog (SwitchClickListener 12, ActionClickListener3 4). */
@RunWith(RobolectricTestRunner.class)
public class StreamingReportTest {
    /**
     * JUnit applies this rule around each test, so every test starts against a freshly configured
     * backend.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** Signs in (a profile picked), opens channel 301 from the home, taps report and types text into the dialog. */
    private static Dialog report(String text) throws Exception {
        network.ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        // The profile is saved before the channel screen is built, so the screen starts with a
        // picked profile; get(0) throws if the signed-in user has no profiles.
        new managers.AuthManager(org.robolectric.RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        StreamingetailsActivity activity = PlayFromAppTest.channel(0);
        activity.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the most recently shown dialog, so checking its title confirms
        // it is the report dialog and not an earlier one.
        assertEquals("Harbour News 24", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText(text);
        dialog.findViewById(R.id.view_report).performClick();
        return dialog;
    }

    @Test
    public void reportIsSentAndTheDialogCloses() throws Exception {
        Dialog dialog = report("The stream stops after a minute");
        // Sending completes asynchronously, so the test polls until the dialog is dismissed before
        // reading the toast.
        TestBackend.await(() -> !dialog.isShowing());
        assertEquals("Your report has been sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedReportLeavesTheDialogOpen() throws Exception {
        Dialog dialog = report("");
        // The pause gives any background reply time to arrive, and idling the main looper then
        // runs what it queued, so a dismissal would already have happened before the assertion.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
