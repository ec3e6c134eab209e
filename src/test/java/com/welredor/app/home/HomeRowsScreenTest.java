/*
 * Robolectric tests, built on HomeBase's home and await helpers, that load the home from an empty
 * settings answer and check how its observers fill the row adapters and switch layouts on and off.
 * loadedHome waits until both homeContent and homeSections hold values, so every count and
 * visibility checked after it reflects both answers. One test re-posts a trimmed copy of the
 * loaded content to check that empty rows hide. Another seeds the shared database with two history
 * rows and saves a profile, then checks the row order and the row title.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import account.ProfileInfo;
import app.dialog.CommentsFragment;
import content.SourceList;
import db.MediaDatabase;
import entities.History;
import managers.AuthManager;

/** The home rows are filled by the observers the home registers, from the backend's home answer. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsScreenTest extends HomeBase {

    static CommentsFragment loadedHome() throws InterruptedException {
        CommentsFragment home = home("{}");
        // Waiting for only one of the two values would let the checks run before the other's rows
        // are filled.
        await(() -> home.homeViewModel.homeContent.getValue() != null && home.homeViewModel.homeSections.getValue() != null);
        return home;
    }

    @Test
    public void rowsAreFilledAndShown() throws Exception {
        CommentsFragment home = loadedHome();
        // Exact counts come from the backend's fixed answer; the rows checked with "> 0" only need
        // to be non-empty.
        assertEquals(2, home.streamingAdapter.getItemCount());
        assertEquals(4, home.castAdapter.getItemCount());
        assertEquals(2, home.seriesAdapter.getItemCount());
        assertEquals(3, home.popularAdapter.getItemCount());
        assertEquals(1, home.animeAdapter.getItemCount());
        assertTrue(home.topTenAdapter.getItemCount() > 0);
        assertTrue(home.featuredAdapter.getItemCount() > 0);
        assertTrue(home.latestEpisodesAdapter.getItemCount() > 0);
        assertTrue(home.contentAdapter.getItemCount() > 0);
        assertTrue(home.mediaAdapter.getItemCount() > 0);
        for (View shown : new View[] {home.binding.topTenLayout, home.binding.topTenHeader, home.binding.castersLayout,
                home.binding.streamingLayout, home.binding.seriesTitle, home.binding.moviesList, home.binding.episodesLayout,
                home.binding.mediaListLayout, home.binding.mediaList, home.binding.contentList, home.binding.posterList}) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
        // Once the episodes are shown, their progress indicator must be gone.
        assertEquals(View.GONE, home.binding.episodesProgress.getVisibility());
    }

    /** A row the answer leaves empty (results, lists) is hidden with its header. */
    @Test
    public void emptyRowsAreHidden() throws Exception {
        CommentsFragment home = loadedHome();
        // The stand-in's answer again, without its results and list rows.
        Gson gson = new Gson();
        // A Gson round trip gives an editable JSON tree of the current content; after the two keys
        // are removed, the rebuilt SourceList leaves those fields unset.
        JsonObject answer = gson.toJsonTree(home.homeViewModel.homeContent.getValue()).getAsJsonObject();
        answer.remove("results");
        answer.remove("list_items");
        // setValue notifies active observers synchronously on the main thread, so the assertions
        // below need no wait.
        home.homeViewModel.homeContent.setValue(gson.fromJson(answer, SourceList.class));
        assertEquals(0, home.resultPresenter.getItemCount());
        assertEquals(View.GONE, home.binding.resultsHeader.getVisibility());
        assertEquals(View.GONE, home.binding.resultsLayout.getVisibility());
        assertEquals(View.GONE, home.binding.listLayout.getVisibility());
        // No history is stored in this test, so continue watching must be hidden as well.
        assertEquals(View.GONE, home.binding.continueWatchingLayout.getVisibility());
    }

    /** Continue watching lists the history oldest first and names the profile. */
    @Test
    public void continueWatchingIsReversedAndNamesTheProfile() throws Exception {
        Gson gson = new Gson();
        // With a saved profile, the continue watching title must gain " for " and the profile
        // name, as checked below.
        new AuthManager(RuntimeEnvironment.getApplication()).saveProfile(gson.fromJson("{\"id\":1,\"name\":\"Kim\"}", ProfileInfo.class));
        MediaDatabase database = MediaDatabase.getInstance(RuntimeEnvironment.getApplication());
        History first = gson.fromJson("{\"id\":\"1\",\"title\":\"First\"}", History.class);
        History second = gson.fromJson("{\"id\":\"2\",\"title\":\"Second\"}", History.class);
        database.historyDao().insert(first);
        database.historyDao().insert(second);
        try {
            CommentsFragment home = home("{}");
            // Both inserted rows must arrive, in insertion order: first, then second.
            await(() -> home.downloadAdapter.getItemCount() == 2);
            List<?> rows = home.downloadAdapter.items;
            assertEquals("First", ((History) rows.get(0)).getTitle());
            assertEquals("Second", ((History) rows.get(1)).getTitle());
            assertEquals(home.getString(R.string.continue_watching) + " for Kim", home.binding.continueWatchingTitle.getText().toString());
            assertEquals(View.VISIBLE, home.binding.continueWatchingLayout.getVisibility());
        } finally {
            // The database outlives the test's application: leave no history to the next test.
            database.historyDao().delete(first);
            database.historyDao().delete(second);
        }
    }
}
