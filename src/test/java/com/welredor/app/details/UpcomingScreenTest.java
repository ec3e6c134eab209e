/*
 * Builds the upcoming titles screen directly from an intent carrying id 401, with no navigation
 * from the home, and checks the title it loads from the backend.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.upcoming.UpcomingTitlesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seed upcoming title fills the screen. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    @Test
    public void seedUpcomingTitleFillsTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpcomingTitlesActivity.class).putExtra("id", 401);
        UpcomingTitlesActivity activity = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();
        // The title is filled asynchronously after setup, so the test polls until the text is
        // non-empty instead of asserting straight away.
        TestBackend.await(() -> activity.binding.textViewTitle.getText().length() > 0);
        assertEquals("Second Harbour", activity.binding.textViewTitle.getText().toString());
    }
}
