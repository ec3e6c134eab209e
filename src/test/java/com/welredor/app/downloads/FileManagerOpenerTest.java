/*
 * Checks that the downloads tab's file-manager menu entry opens a FileManagerDialog listing a file
 * placed in the downloads folder. The test builds the main activity and creates an empty file in
 * the folder that DownloadEngine.downloadsDir returns. It then selects the downloads item in the
 * bottom navigation and clicks the menu item through Robolectric's activity shadow. After each UI
 * step it idles the main looper, so queued fragment transactions have run before the next lookup.
 * The dialog is found as a child of the StreamRouter fragment, which is tagged with its simple
 * class name.
 */
package com.welredor.app.downloads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import downloads.StreamRouter;
import engine.DownloadEngine;

/** The downloads tab's files entry opens the file manager on the downloads folder. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerOpenerTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void filesEntryListsTheDownloadsFolder() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        File dir = DownloadEngine.downloadsDir(main);
        // mkdirs creates any missing parents so createNewFile below can succeed; its false result
        // when the folder already exists is ignored on purpose.
        dir.mkdirs();
        // createNewFile returns false if the file is already there, so this assertion also fails
        // when a file with this name was left in the folder.
        assertTrue(new File(dir, "harbour.mp4").createNewFile());
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        // Idling runs the tab switch's fragment transaction; without it the menu click below could
        // reach a tab whose menu is not yet in place.
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(main).clickMenuItem(R.id.file_manager);
        shadowOf(Looper.getMainLooper()).idle();

        // findFragmentByTag returns null when no such fragment was added, so a missing router
        // shows up as a NullPointerException on the next line.
        StreamRouter router = (StreamRouter) main.getSupportFragmentManager().findFragmentByTag(StreamRouter.class.getSimpleName());
        FileManagerDialog files = (FileManagerDialog) router.getChildFragmentManager().findFragmentByTag("file_manager_dialog");
        // File.equals compares paths, so the expected entry must be built from the same dir object
        // the test wrote into.
        assertTrue(files.adapter.files.contains(new File(dir, "harbour.mp4")));
    }
}
