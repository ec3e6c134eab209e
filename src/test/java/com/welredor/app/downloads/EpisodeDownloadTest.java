/*
 * Follows an anime episode download through the UI: the row menu, the play sheet, its download
 * icon, and the server list. It then checks what DownloadManager received. tapDownload opens the
 * anime from the home screen, selects the first season, and binds one row by hand. It then fires
 * the play menu item and the sheet's download icon. The tests check three cases. When a server is
 * chosen, its URL is queued. When downloads are disabled in saved settings, a message is shown.
 * When the row's first server is an embed server, a different message is shown and nothing is
 * queued.
 */
package com.welredor.app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.listeners.EpisodeListAdapter;
import config.AppSettings;
import settings.SettingsManager;

/** An anime episode row's menu -> play sheet -> download icon -> server list -> the chosen server is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadTest {
    /**
     * withSettings and withVerified configure the backend rule for this class.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** Opens the anime from the home, picks its season and taps the download icon of the play sheet of row position. */
    private static AnimeDetailsActivity tapDownload(int position) throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        // Calls the season spinner's listener directly for position 0, which loads that season's
        // episodes.
        activity.binding.seasonSpinner.getOnItemSelectedListener().onItemSelected(activity.binding.seasonSpinner, null, 0, 0);
        EpisodeListAdapter adapter = (EpisodeListAdapter) activity.binding.recyclerViewEpisodes.getAdapter();
        // The season must have two episodes: row 0 and row 1 are used by the tests.
        TestBackend.await(() -> adapter.getItemCount() == 2);

        // The row holder is created and bound by hand rather than through RecyclerView layout, so
        // its menu button can be clicked at once.
        EpisodeListAdapter.ChoiceListener row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, position);
        row.binding.menu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the play_menu item, which opens the play sheet
        // checked on the next line.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.play_menu));
        ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DownloadManager.Request queued(Context context) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Returns the last queued request, or null when nothing was queued, so tests can assert
        // that no download started.
        return manager.getRequestCount() == 0 ? null : manager.getRequest(manager.getRequestCount() - 1);
    }

    private static void chooseFirstServer() {
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking item 0 of the latest AlertDialog's list picks the first server.
        servers.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void chosenServerOfTheEpisodeIsDownloaded() throws Exception {
        AnimeDetailsActivity activity = tapDownload(0);
        chooseFirstServer();
        assertEquals("https://videos.example.org/animes/201/1x1.mp4", shadowOf(queued(activity)).getUri().toString());
    }

    @Test
    public void downloadsDisabledShowsTheMessage() throws Exception {
        // Round-trips the stored settings through JSON so only download_enabled changes to 0 and
        // every other field keeps its saved value.
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        JsonObject changed = new Gson().toJsonTree(settings.getSettings()).getAsJsonObject();
        changed.addProperty("download_enabled", 0);
        settings.saveSettings(new Gson().fromJson(changed, AppSettings.class));
        AnimeDetailsActivity activity = tapDownload(0);
        assertEquals(activity.getString(R.string.download_disabled), shownMessage());
        assertNull(queued(activity));
    }

    @Test
    public void embedServerIsNotDownloaded() throws Exception {
        // Row 1's first server is an embed server. Choosing it must show about_no_stream_download
        // and queue nothing.
        AnimeDetailsActivity activity = tapDownload(1);
        chooseFirstServer();
        assertEquals(activity.getString(R.string.about_no_stream_download), shownMessage());
        assertNull(queued(activity));
    }
}
