/*
 * Tests of the delete dialog shown by a long press on a downloads row. The askToDelete helper
 * clears the engine and download manager singletons and builds the main screen. It adds a download
 * from the backend's settings/code URL, waits for it to finish, records its file and opens the
 * downloads tab's list. It then waits for a row, lays the list out and long-presses row 0 before
 * returning the list's deleteDialog. The main, list and file fields carry this state from the
 * helper into the tests. Each test presses one dialog button and then checks the file on disk, the
 * stored downloads and the list's pending deletion.
 */
package com.welredor.app.downloads;

import static com.welredor.app.TestBackend.await;
import static com.welredor.app.downloads.DownloadsTabTest.openDownloadsTab;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.callbacks2.ChatInitializer;
import app.callbacks2.DownloadListFragment;
import app.codec.AppUtils;
import downloadmanager.VerifyChecksumHandler;
import entity.DownloadInfo;
import utils.AppConfig;

/**
 * A long press on a row of the download manager's list asks to delete it; the answer goes
 * through ActionDispatcher kind 4: delete with the file when checked, or keep everything.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteDownloadTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private BaseActivity main;
    private ChatInitializer list;
    private File file;

    /** A finished download in the list of the downloads tab, long-pressed: the delete dialog. */
    private DialogFragment askToDelete() throws Exception {
        // Both singletons are reset so that the engine and the list start with only this test's
        // download.
        VerifyChecksumHandler.instance = null;
        AppUtils.INSTANCE.setDownloadManager(null);
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DownloadInfo info = VerifyChecksumHandler.getInstance(main).addDownload(AppConfig.BASE_URL + "settings/code", "settings.json", -1, null, null);
        // Blocks until the download with this id is done, so the row is a finished download whose
        // file exists.
        VerifyChecksumHandler.getInstance(main).await(info.id);
        file = new File(info.dirPath, info.fileName);
        list = (ChatInitializer) openDownloadsTab(main).getChildFragmentManager().findFragmentByTag(DownloadListFragment.class.getSimpleName());
        ListView rows = (ListView) ((android.view.ViewGroup) list.getView()).getChildAt(0);
        await(() -> rows.getAdapter().getCount() > 0);
        // Measure and layout create the row views, so getChildAt(0) is not null when it is passed
        // to the listener.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // The listener is called directly with position 0 and id 0 rather than through a simulated
        // touch.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return list.deleteDialog;
    }

    /** The stored downloads (read off the main thread, as the database asks). */
    private static java.util.List<DownloadInfo> stored() {
        // supplyAsync runs the read on the common pool; join rethrows any failure as a
        // CompletionException.
        return java.util.concurrent.CompletableFuture.supplyAsync(() -> VerifyChecksumHandler.instance.getDownloads()).join();
    }

    private static void press(DialogFragment dialog, int button) {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteWithTheFileRemovesTheDownloadAndItsFile() throws Exception {
        DialogFragment dialog = askToDelete();
        ((CheckBox) dialog.getDialog().findViewById(R.id.delete_with_file)).setChecked(true);

        press(dialog, AlertDialog.BUTTON_POSITIVE);

        // Deletion completes asynchronously, so the test polls for the file first and then for the
        // empty store.
        await(() -> !file.exists());
        await(() -> stored().isEmpty());
    }

    @Test
    public void cancelKeepsTheDownload() throws Exception {
        DialogFragment dialog = askToDelete();

        press(dialog, AlertDialog.BUTTON_NEGATIVE);

        assertTrue(file.exists());
        assertFalse(stored().isEmpty());
        // Cancelling must also clear the list's pending download, not only leave the file and the
        // store untouched.
        assertTrue(list.downloadToDelete == null);
    }
}
