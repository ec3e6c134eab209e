/*
 * Tests of the rows shown by the downloads tab's list. Before each test the engine and download
 * manager singletons are cleared, the main screen is built and the list fragment is kept. The show
 * helper pushes downloads straight into the view model's LiveData, skipping the engine, and reads
 * back each adapter item as text in the form "name (status)". The download helper builds such
 * entries in memory. Only the first test goes through the real engine, with a download it adds and
 * waits for.
 */
package com.welredor.app.downloads;

import static com.welredor.app.TestBackend.await;
import static com.welredor.app.downloads.DownloadsTabTest.openDownloadsTab;
import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.downloadmanager.core.model.StatusCode;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.callbacks2.ChatInitializer;
import app.callbacks2.DownloadListFragment;
import app.codec.AppUtils;
import downloadmanager.VerifyChecksumHandler;
import entity.DownloadInfo;
import filters.ItemPredicate;
import utils.AppConfig;

/**
 * The download manager's list in the downloads tab passes the stored downloads through
 * CallbackHandler's pipeline (group filter, sort options, rows, order by name) and shows each row
 * as its file name with its status.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListPipelineTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private BaseActivity main;
    private ChatInitializer list;

    @Before
    public void openList() {
        // Reset so that the list sees only the downloads that each test adds.
        VerifyChecksumHandler.instance = null;
        AppUtils.INSTANCE.setDownloadManager(null);
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        list = (ChatInitializer) openDownloadsTab(main).getChildFragmentManager().findFragmentByTag(DownloadListFragment.class.getSimpleName());
    }

    private ListAdapter rows() {
        // The list fragment's root is a ViewGroup whose first child is the ListView; the adapter
        // is read again on every call.
        return ((ListView) ((android.view.ViewGroup) list.getView()).getChildAt(0)).getAdapter();
    }

    /** The rows' texts once the list receives these stored downloads. */
    private List<String> show(DownloadInfo... downloads) {
        // setValue dispatches to active observers at once on the main thread, so the rows are read
        // right afterwards without idling.
        list.viewModel.downloads.setValue(Arrays.asList(downloads));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows().getCount(); i++) {
            // String.valueOf turns a null item into the text "null" instead of throwing.
            texts.add(String.valueOf(rows().getItem(i)));
        }
        return texts;
    }

    private static DownloadInfo download(String fileName, int status) {
        DownloadInfo info = new DownloadInfo();
        // A random id gives each entry its own identity, as stored downloads have.
        info.id = UUID.randomUUID();
        info.fileName = fileName;
        info.statusCode = status;
        return info;
    }

    @Test
    public void aFinishedDownloadShowsItsNameAndStatus() throws Exception {
        DownloadInfo info = VerifyChecksumHandler.getInstance(main).addDownload(AppConfig.BASE_URL + "settings/code", "settings.json", -1, null, null);
        VerifyChecksumHandler.getInstance(main).await(info.id);

        // The engine's list reaches the adapter asynchronously, so the test waits for a first row.
        await(() -> rows().getCount() > 0);

        assertEquals("settings.json (" + StatusCode.STATUS_SUCCESS + ")", rows().getItem(0));
    }

    @Test
    public void rowsAreOrderedByNameIgnoringCase() {
        // The input gamma, alpha, Beta comes out as alpha, Beta, gamma: case is ignored, whereas a
        // case-sensitive order would put "Beta" first because 'B' sorts before 'a'.
        assertEquals(Arrays.asList("alpha.mp4 (200)", "Beta.mp4 (192)", "gamma.mp4 (200)"),
                show(download("gamma.mp4", StatusCode.STATUS_SUCCESS), download("alpha.mp4", StatusCode.STATUS_SUCCESS),
                        download("Beta.mp4", StatusCode.STATUS_RUNNING)));
    }

    @Test
    public void theGroupFilterKeepsFinishedOrUnfinishedDownloads() {
        DownloadInfo done = download("done.mp4", StatusCode.STATUS_SUCCESS);
        DownloadInfo failed = download("failed.mp4", StatusCode.STATUS_FILE_ERROR);
        DownloadInfo running = download("running.mp4", StatusCode.STATUS_RUNNING);

        // The group is set before show, so the filter applies when the downloads arrive; FINISHED
        // keeps done and failed, in name order, and ACTIVE keeps only running.
        list.filterPredicate.group = ItemPredicate.FINISHED;
        assertEquals(Arrays.asList("done.mp4 (200)", "failed.mp4 (492)"), show(done, running, failed));

        list.filterPredicate.group = ItemPredicate.ACTIVE;
        assertEquals(Arrays.asList("running.mp4 (192)"), show(done, running, failed));
    }
}
