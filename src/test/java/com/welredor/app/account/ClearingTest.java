/*
 * Checks the three ways stored watch data is removed: a single history row through the
 * continue-watching list's remove button and its dialog, the whole played history through the
 * home's clear control, and My List through the settings screen. Each test first writes rows
 * straight through the database's DAOs, then drives the screens by clicks. Where the removal or
 * the list update runs asynchronously, the test polls with await until it settles.
 */
package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static com.welredor.app.TestBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CommentsFragment;
import db.DownloadProgress;
import db.MediaDatabase;
import entities.History;
import entities.MediaEntity;
import library.ContinueWatchingFragment;
import media.MediaItem3;
import network.ApiClient;
import settings.SettingsManager;

/** A history row is removed after its confirm dialog; home clears the history of what was played (the row empties and hides); settings clear My List. */
@RunWith(RobolectricTestRunner.class)
public class ClearingTest {
    /**
     * Each test runs against this rule's backend, set up with its settings and verified state
     * before any screen is built.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /**
     * Maps the DAO's yes/no answer for title 41 onto 1 or 0, so it is a presence check; it matches
     * the row count only because these tests insert at most one row for that id.
     */
    private static int historyRows() {
        return MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao().hasHistory(41) ? 1 : 0;
    }

    /** One history row, listed from the home's continue-watching header, and its remove button tapped. */
    private static ContinueWatchingFragment tapRemoveOfTheHistoryRow() throws InterruptedException {
        // Id 41 is the one historyRows queries, so this insert makes historyRows 1 before any
        // screen is touched.
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao()
                .insert(new History("41", "41", null, "Demo Movie", null, null));
        CommentsFragment home = home();
        home.binding.continueWatchingHeader.performClick();
        // The header click only schedules the fragment transaction; idling the main looper commits
        // it, so findFragmentByTag can find the list by its class's simple name.
        shadowOf(Looper.getMainLooper()).idle();
        ContinueWatchingFragment list = (ContinueWatchingFragment) home.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(ContinueWatchingFragment.class.getSimpleName());
        // The list fills from the database asynchronously, so the row's view is looked up only
        // once the one inserted item is listed.
        await(() -> list.items.size() == 1);
        // The remove button opens a dialog rather than deleting; each caller then confirms or
        // cancels it.
        TestBackend.firstRow(list.binding.recyclerView).findViewById(R.id.removeButton).performClick();
        return list;
    }

    @Test
    public void historyRowIsRemovedAfterConfirming() throws Exception {
        ContinueWatchingFragment list = tapRemoveOfTheHistoryRow();

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_delete_from_history).performClick();
        assertFalse(dialog.isShowing());
        // Deletion reaches the database and the list's items asynchronously, so both are polled
        // rather than asserted right after the click.
        await(() -> historyRows() == 0);
        await(() -> list.items.isEmpty());
    }

    @Test
    public void cancelKeepsTheRow() throws Exception {
        tapRemoveOfTheHistoryRow();

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text_view_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Checked without polling, since cancelling should start no write at all.
        assertEquals(1, historyRows());
    }

    @Test
    public void homeClearsTheWatchingHistory() throws Exception {
        MediaDatabase database = MediaDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The title is recorded as the player records what it plays (its repository's add).
        new repositories.ApiService(ApiClient.create(RuntimeEnvironment.getApplication()).service, database,
                new SettingsManager(RuntimeEnvironment.getApplication()))
                .add(new Gson().fromJson("{\"id\":\"41\",\"title\":\"Demo Movie\",\"type\":\"movie\"}", MediaItem3.class));
        // A resume position of 1200 for the same id and type "movie" is saved so the end of the
        // test can show that clearing removes it too.
        DownloadProgress resume = new DownloadProgress();
        resume.setMediaId("41");
        resume.setType("movie");
        resume.setPosition(1200);
        database.resumeDao().save(resume);
        CommentsFragment home = home();
        // The home's continue-watching adapter loads asynchronously; the section is expected
        // visible once it holds the one entry.
        await(() -> home.downloadAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, home.binding.continueWatchingLayout.getVisibility());
        home.requireView().findViewById(R.id.continue_watching_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The history row is asserted gone right after confirming, while the adapter count and
        // resume position are polled, since those update later.
        assertEquals(0, historyRows());
        await(() -> home.downloadAdapter.getItemCount() == 0);
        assertEquals(View.GONE, home.binding.continueWatchingLayout.getVisibility());
        assertEquals(home.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The resume positions go in the background.
        List<DownloadProgress> seen = new ArrayList<>();
        // observeForever records every emission for (41, "movie"): the saved position 1200 may
        // come first, and a null as the latest emission shows the row was deleted.
        database.resumeDao().getResume(41, "movie").observeForever(seen::add);
        await(() -> !seen.isEmpty() && seen.get(seen.size() - 1) == null);
    }

    @Test
    public void settingsClearMyList() {
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao()
                .insert(new MediaEntity("52", "52", "movie", "Saved Movie", null, null));
        // Reached through the home drawer as a user would, via AccountScreens.settings.
        SettingsActivity screen = AccountScreens.settings();
        screen.binding.clearMyList.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertFalse(MediaDatabase.getInstance(screen).favoritesDao().isFavorite(52));
        // The expected text must match exactly, including the space before the exclamation mark.
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
