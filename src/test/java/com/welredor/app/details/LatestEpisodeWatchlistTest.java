/*
 * Covers the My List icon on the first latest-episodes card. A signed-out tap stores the title in
 * a local watchlist, while a signed-in tap stores it on the backend. A second tap removes it
 * again, and each change is confirmed by a toast. The home helper can replace the row with a
 * single card parsed from JSON, so the signed-in test controls which id and type are sent.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.dialog.CommentsFragment;
import items.ItemModel;
import network.ApiService;

/**
 * On the home's latest-episodes cards (ui.callbacks2.EpisodeAdapter2): the card's My List icon
 * (WatchlistClickListener mode 1) saves the title locally for a signed-out user and on the backend
 * for a signed-in one (settings status 1); a second tap takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeWatchlistTest {
    /**
     * The backend rule provides settings and a verified state, without which the home's rows stay
     * empty.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** The home once its latest-episodes row is in; with a row given, the row's only card holds it. */
    private static CommentsFragment home(String rowJson) throws InterruptedException {
        CommentsFragment home = TestBackend.home();
        // Swapping the row only after the episodes have loaded keeps the later load from writing
        // over the injected card.
        TestBackend.await(() -> home.episodesLoaded && home.latestEpisodesAdapter.getItemCount() > 0);
        if (rowJson != null) {
            // The adapter's list is replaced directly, and notifyDataSetChanged redraws the first
            // card with the injected item.
            home.latestEpisodesAdapter.episodes = Collections.singletonList(new Gson().fromJson(rowJson, ItemModel.class));
            home.latestEpisodesAdapter.notifyDataSetChanged();
        }
        return home;
    }

    private static View myListIcon(CommentsFragment home) {
        RecyclerView cards = home.requireView().findViewById(R.id.latest_episodes_list);
        // The card is the first row of the latest-episodes list, and its favoriteIcon view is the
        // My List icon.
        return TestBackend.firstRow(cards).findViewById(R.id.favoriteIcon);
    }

    @Test
    public void signedOutIconSavesTheTitleLocallyThenRemovesIt() throws Exception {
        CommentsFragment home = home(null);
        // The card id is a string, parsed to an int for the local watchlist lookup.
        int id = Integer.parseInt(home.latestEpisodesAdapter.episodes.get(0).getId());
        // This is the adapter's own local store, so the checks read the same data the click
        // writes.
        repositories.ApiService local = home.latestEpisodesAdapter.apiService;
        myListIcon(home).performClick();
        // The write happens off the click, so the test waits for it instead of checking at once.
        TestBackend.await(() -> local.isInWatchlist(id));
        assertEquals(home.getString(R.string.added_to_watchlist), ShadowToast.getTextOfLatestToast());
        myListIcon(home).performClick();
        TestBackend.await(() -> !local.isInWatchlist(id));
        assertEquals(home.getString(R.string.remove_watch_list), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInIconSavesTheTitleOnTheBackendThenRemovesIt() throws Exception {
        // Signing in before the home opens means the card's click goes to the backend path.
        ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        // The card is typed "anime", which is why the check below asks isAnimeFavorite with id
        // 201.
        CommentsFragment home = home("{\"id\": \"201\", \"type\": \"anime\"}");
        myListIcon(home).performClick();
        TestBackend.await(() -> home.getString(R.string.details_added_to_watchlist).equals(ShadowToast.getTextOfLatestToast()));
        // Status 1 means the title is in the backend watchlist. After the second tap, the same
        // call returns 0.
        assertEquals(1, (int) api.isAnimeFavorite("201").blockingFirst().getStatus());
        myListIcon(home).performClick();
        TestBackend.await(() -> home.getString(R.string.details_removed_from_watchlist).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.isAnimeFavorite("201").blockingFirst().getStatus() == 0);
    }
}
