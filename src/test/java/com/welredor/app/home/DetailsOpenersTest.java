/*
 * Checks that tapping a latest-episodes card first loads its title's details and then opens the
 * screen for that kind of row. tapLatestCard waits for a fully loaded home and replaces the
 * adapter's rows with one row parsed from JSON. It refreshes the adapter and clicks the first
 * card. assertOpened waits for the started intent and checks its target class and the title in the
 * "movie" extra. Movie rows carry item_id, while stream and anime rows carry id. A movie that
 * cannot be loaded shows an error dialog instead.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.dialog.CommentsFragment;
import items.ItemModel;
import media.MediaItem3;

/**
 * A card loads its title's details first, then opens the title's screen with them: the home's
 * latest-episodes card by the row's kind (movie, stream, anime).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsOpenersTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** Taps a latest-episodes card holding the given row; returns the home. */
    private static CommentsFragment tapLatestCard(String rowJson) throws InterruptedException {
        // Waiting for the loaded home matters: the latest-episodes rows are the last to arrive,
        // and a later arrival would overwrite the injected row.
        CommentsFragment home = Home4.loadedHome();
        home.latestEpisodesAdapter.episodes = Collections.singletonList(Home4.parse(rowJson, ItemModel.class));
        // notifyDataSetChanged makes the list rebind, so row 0 shows the injected item before it
        // is clicked.
        home.latestEpisodesAdapter.notifyDataSetChanged();
        Home4.row(home.requireView().findViewById(R.id.latest_episodes_list), 0).itemView.performClick();
        return home;
    }

    private static void assertOpened(CommentsFragment home, Class<?> screen, String title) throws InterruptedException {
        // Home4.opened waits until the activity has started something, because the screen opens
        // only after the details request returns.
        Intent opened = Home4.opened(home.requireActivity());
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        MediaItem3 item = opened.getParcelableExtra("movie");
        // Titles carry either a title or only a name, so the name is used as a fallback when the
        // title is null.
        assertEquals(title, item.getTitle() != null ? item.getTitle() : item.getName());
    }

    @Test
    public void movieCardLoadsTheMovieThenOpensIt() throws Exception {
        // The movie's details are looked up by item_id, and the loaded title is expected in the
        // opened intent.
        assertOpened(tapLatestCard("{\"item_id\": \"9003\", \"type\": \"movie\"}"), MovieDetailsActivity.class, "Orbit Line");
    }

    @Test
    public void streamCardLoadsTheChannelThenOpensIt() throws Exception {
        assertOpened(tapLatestCard("{\"id\": \"302\", \"type\": \"streaming\"}"), StreamingetailsActivity.class, "Wild Channel");
    }

    @Test
    public void animeCardLoadsTheAnimeThenOpensIt() throws Exception {
        assertOpened(tapLatestCard("{\"id\": \"201\", \"type\": \"anime\"}"), AnimeDetailsActivity.class, "Lantern Fox");
    }

    /** Check: a movie that fails to load shows the error dialog instead. */
    @Test
    public void movieThatFailsToLoadShowsTheError() throws Exception {
        tapLatestCard("{\"item_id\": \"404\", \"type\": \"movie\"}");
        // No screen is started for this movie; the test waits until a dialog exists and is
        // showing.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
