/*
 * Writes a resume record for episode 1001 with ResumeRecord, opens the first episode row and
 * watches its progress bar. The first record is written under this device's id, the second under
 * another id for the same episode. After the second write the row is expected to hide the bar and
 * reset it.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.welredor.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.callbacks.ActionHandler;
import utils.ViewUtils;

/** The series episode row's progress bar (MultiTypeObserver 3) shows this device's record only. */
@RunWith(RobolectricTestRunner.class)
public class SerieEpisodeProgressTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void rowShowsTheProgressOfThisDeviceOnly() throws Exception {
        ResumeRecord.save("1001", ViewUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        ActionHandler.DetailsListener row = SerieEpisodeRowTest.firstRow();
        // ResumeRecord stores 512 of 2048, so the bar reaches 512 / 2048 = 25 percent.
        TestBackend.await(() -> row.binding.progressBar.getProgress() == 25);
        assertEquals(View.VISIBLE, row.binding.progressBar.getVisibility());

        ResumeRecord.save("1001", "another-device");
        TestBackend.await(() -> row.binding.progressBar.getVisibility() == View.GONE);
        // The row is expected to hide the bar once the episode's record names another device, and
        // to set its progress back to 0.
        assertEquals(0, row.binding.progressBar.getProgress());
    }
}
