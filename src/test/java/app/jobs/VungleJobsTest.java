/*
 * Tests ReconfigureJob's result on empty extras, and which crash log files CrashReportJob hands to
 * the manager's sender.
 */
package app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.vungle.warren.v0_2;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import logging.CrashLogManager;

@RunWith(RobolectricTestRunner.class)
public class VungleJobsTest {

    @Test
    public void reconfigureNeedsAnAppId() {
        // With an empty bundle the job returns 1, not the 0 the other jobs return on a completed
        // run.
        assertEquals(1, new ReconfigureJob(v0_2.f).runJob(new Bundle(), null));
    }

    @Test
    public void crashLogsAreSentNewestFirstUpToTheLimit() throws Exception {
        File dir = Files.createTempDirectory("crash").toFile();
        String[] names = {"a_crash", "b_crash", "c_crash", "notes.txt"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[] {1});
            // Modification times rise with the index, so notes.txt is the newest file and a_crash
            // the oldest.
            file.setLastModified(1_000_000L * (i + 1));
        }
        AtomicReference<File[]> sent = new AtomicReference<>();
        CrashLogManager manager = new CrashLogManager(dir, sent::set);

        assertEquals(0, new CrashReportJob(manager).runJob(new Bundle(), null));
        // Reporting starts disabled, so nothing reaches the sender.
        assertNull(sent.get());

        manager.crashReportEnabled.set(true);
        manager.maxCrashFiles.set(2);
        assertEquals(0, new CrashReportJob(manager).runJob(new Bundle(), null));
        // notes.txt is left out because it lacks the _crash suffix; of the three crash files, the
        // two newest are sent, newest first.
        assertArrayEquals(new File[] {new File(dir, "c_crash"), new File(dir, "b_crash")}, sent.get());
    }
}
