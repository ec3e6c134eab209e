/*
 * Checks that a movie downloaded from its details screen shows up in the downloads tab and can be
 * played or deleted. downloadTheMovie queues the download through the details screen, then plays
 * the system's part: it marks the last DownloadManager request successful and creates an empty
 * file at its destination. downloadsTab opens the tab, waits for router.titles to fill, and lays
 * out the list so its row views exist. The tests then click the play or menu button of the first
 * row.
 */
package com.welredor.app.downloads;

import static com.welredor.app.TestBackend.await;
import static com.welredor.app.TestBackend.seedSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import downloads.StreamRouter;

/**
 * A movie downloaded from its details screen is listed in the downloads tab (ChatConfig rows
 * with the first-commit row callbacks); play offers the installed players, the menu deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadedTitlesTest {
    /**
     * withVerified configures the backend rule for these tests.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    /** Downloads the seed movie from its details screen and lets the system finish it; the file. */
    private static File downloadTheMovie() throws Exception {
        // Seeds settings with download_enabled set to 1 so the details screen's download is queued
        // rather than refused.
        seedSettings("{\"download_enabled\":1,\"stream_mode\":1,\"payment_mode\":\"Free\"}");
        MovieDetailsActivity details = DetailsDownloadTest.openAndTapDownload();
        DownloadManager manager = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        // Takes the most recently queued request, which is the one the tap just made.
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The shadow download manager writes no file, so an empty file is created at the request's
        // destination. Its existence is what the delete test checks.
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static ListView downloadsTab(BaseActivity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        shadowOf(Looper.getMainLooper()).idle();
        StreamRouter router = (StreamRouter) main.getSupportFragmentManager().findFragmentByTag(StreamRouter.class.getSimpleName());
        // Waits until the router's titles adapter has at least one entry, because the downloaded
        // titles are not loaded synchronously with the tab switch.
        await(() -> router.titles.getCount() > 0);
        ListView list = main.findViewById(R.id.downloaded_titles);
        // A ListView only creates child views once measured and laid out. Without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Searches the view tree depth first and returns the first ListView found, or null if there is
     * none.
     */
    private static ListView menuItems(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = menuItems(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void playOffersTheInstalledPlayersForTheDownloadedFile() throws Exception {
        File file = downloadTheMovie();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ListView list = downloadsTab(main);

        assertEquals("The Quiet Harbour", ((TextView) list.getChildAt(0).findViewById(R.id.download_choice_title)).getText().toString());
        // The play button must start a chooser. The assertion below checks that the chooser's
        // wrapped intent points at the downloaded file's Uri.
        list.getChildAt(0).findViewById(R.id.download_choice_play).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.fromFile(file), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }

    @Test
    public void rowMenuDeletesTheDownloadedFile() throws Exception {
        File file = downloadTheMovie();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ListView list = downloadsTab(main);

        // The row's menu button opens a popup window. Its item list is found, laid out, and its
        // first item clicked, which must delete the file.
        list.getChildAt(0).findViewById(R.id.download_choice_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = menuItems(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        items.performItemClick(items.getChildAt(0), 0, 0);

        assertFalse(file.exists());
    }
}
