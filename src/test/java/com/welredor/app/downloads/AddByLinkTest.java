/*
 * Tests of the add-by-link dialog fragment, reached through the main screen's downloads tab. The
 * openAddByLink helper builds the main activity, opens the tab through DownloadsTabTest, clicks
 * the add view found by its content description and returns the fragment looked up by its tag. The
 * tests then drive the fragment's binding and watch its view model's fetchState and its userAgents
 * list. They also read the download engine's stored list to confirm that an added link was
 * persisted.
 */
package com.welredor.app.downloads;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import downloadmanager.VerifyChecksumHandler;
import downloads.FetchLinkViewModel;
import downloads.StreamRouter;
import entity.DownloadInfo;
import fetch.StreamFetchFragment;

/**
 * The downloads tab's add button opens the add-by-link dialog. A fetched link enables Add,
 * which adds the download; a malformed link shows its error on the field. The User-Agent
 * spinner lists the stored agents and selects the saved one (an unknown one added as custom).
 */
@RunWith(RobolectricTestRunner.class)
public class AddByLinkTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** The main screen's downloads tab, its add button tapped; returns the dialog it shows. */
    private static StreamFetchFragment openAddByLink() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StreamRouter router = DownloadsTabTest.openDownloadsTab(main);
        ArrayList<View> add = new ArrayList<>();
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches the view's content description rather than
        // visible text; add.get(0) throws if no view matches.
        router.requireView().findViewsWithText(add, main.getString(R.string.add_download_add), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        add.get(0).performClick();
        // Showing a dialog fragment commits a transaction that may still be pending, so the looper
        // is idled before the tag lookup, which would otherwise return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (StreamFetchFragment) router.getChildFragmentManager().findFragmentByTag("add_download_dialog");
    }

    @Test
    public void fetchedLinkEnablesAddWhichAddsIt() throws Exception {
        StreamFetchFragment dialog = openAddByLink();
        // The link points at the test server's own address, so the fetch reaches the backend that
        // the rule started.
        dialog.binding.link.setText(backend.server().baseUrl() + "hosts/video/h1");
        // This first click starts the fetch; the second click below, made once the status is
        // FETCHED, adds the download.
        dialog.binding.addButton.performClick();
        await(() -> dialog.viewModel.fetchState.getValue().status == FetchLinkViewModel.Status.FETCHED);
        // Idling lets main-thread observers write the fetched file name into the field before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        String name = dialog.binding.fileName.getText().toString();
        assertEquals(dialog.viewModel.params.fileName, name);
        assertTrue(dialog.binding.addButton.isEnabled());

        dialog.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A dismissed dialog fragment may still be mid-removal or already detached, so either
        // state counts as closed.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        VerifyChecksumHandler engine = VerifyChecksumHandler.getInstance(RuntimeEnvironment.getApplication());
        boolean listed = false;
        // The stored downloads are read on a separate executor thread, not the test thread; listed
        // becomes true if any stored download has the same file name.
        for (DownloadInfo info : Executors.newSingleThreadExecutor().submit(engine::getDownloads).get()) {
            listed |= name.equals(info.fileName);
        }
        assertTrue(listed);
    }

    @Test
    public void malformedLinkShowsItsErrorOnTheField() throws Exception {
        StreamFetchFragment dialog = openAddByLink();
        dialog.binding.link.setText("not a link");
        dialog.binding.addButton.performClick();
        await(() -> dialog.viewModel.fetchState.getValue().status == FetchLinkViewModel.Status.ERROR);

        String shown = String.valueOf(dialog.binding.layoutLink.getError());
        // The expected text is formatted from the string resource with the view model's own error
        // message, so it tracks whatever error the fetch produced.
        assertEquals(dialog.getString(R.string.fetch_error_invalid_url, dialog.viewModel.fetchState.getValue().error.getMessage()), shown);
        assertTrue(dialog.binding.addButton.isEnabled());
    }

    @Test
    public void spinnerListsTheStoredAgentsAndSelectsTheSavedOne() throws Exception {
        // commit writes synchronously, so the saved agent is in place before the dialog reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_user_agent), "MyAgent/9.9").commit();
        StreamFetchFragment dialog = openAddByLink();
        // The agents load asynchronously; the test waits for a non-empty list before checking it.
        await(() -> !dialog.userAgents.isEmpty());

        // The stored built-in agent, then the saved one as custom.
        assertEquals(2, dialog.userAgents.size());
        assertTrue(dialog.userAgents.get(0).readOnly);
        assertTrue(dialog.userAgents.get(1).custom);
        Spinner spinner = dialog.binding.userAgentSpinner;
        assertEquals(2, spinner.getCount());
        // Without measure and layout the spinner has no child views, and getSelectedView returns
        // null.
        spinner.measure(0, 0);
        spinner.layout(0, 0, 600, 100);
        assertEquals("MyAgent/9.9", ((TextView) spinner.getSelectedView()).getText().toString());
    }
}
