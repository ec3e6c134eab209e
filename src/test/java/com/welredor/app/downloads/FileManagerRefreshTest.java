/*
 * Shows a FileManagerDialog on a plain AppCompatActivity and adds a file to its view model's
 * current directory. It then fires the SwipeRefreshLayout's listener directly, reading it by
 * reflection because the layout has no public getter for it. The checks expect the spinner to be
 * on right after onRefresh. Once the main looper is idled, the adapter must hold exactly one more
 * entry and the spinner must be off.
 */
package com.welredor.app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welredor.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

/** Pulling down the download file manager lists the folder again and stops the spinner. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerRefreshTest {

    @Test
    public void pullToRefreshListsNewFilesAndStopsTheSpinner() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FileManagerDialog dialog = new FileManagerDialog();
        dialog.show(activity.getSupportFragmentManager(), "file_manager");
        shadowOf(Looper.getMainLooper()).idle();
        // The count is taken before the new file exists, so it is the baseline for the single
        // extra entry expected after the refresh.
        int before = dialog.adapter.getCount();
        // The current directory may not exist yet in a fresh test environment, so it is created
        // before the file.
        dialog.viewModel.currentDir.mkdirs();
        assertTrue(new File(dialog.viewModel.currentDir, "new.mp4").createNewFile());

        // mListener is a private field of the library class; if the field is renamed there,
        // getDeclaredField throws NoSuchFieldException and the test stops here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(dialog.binding.swipeRefreshLayout)).onRefresh();
        // This is checked before idling: the refreshing flag is expected to be set synchronously
        // by onRefresh, while the reload only finishes once the queued work has run.
        assertTrue(dialog.binding.swipeRefreshLayout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();

        // For example, with 2 entries before, 3 are expected; any other file appearing in the
        // folder meanwhile would break this equality.
        assertEquals(before + 1, dialog.adapter.getCount());
        assertFalse(dialog.binding.swipeRefreshLayout.isRefreshing());
    }
}
