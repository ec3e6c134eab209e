/*
 * Robolectric tests that drive the home fragment against the TestBackend rule, which adds settings
 * and a verified state before each test. The sheet helper taps a header, checks the title of the
 * latest dialog and polls until the dialog's list has rows. The header tests then check the value
 * the genres view model received, and one of them taps the first episode's play button to see
 * which screen starts. Two more tests check the latest episode titles row and the continue
 * watching row; the latter reads a history row inserted into the shared database and deleted
 * afterwards.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.EpisodeListAdapter;
import db.MediaDatabase;
import entities.History;

/**
 * The results and list headers open the latest-animes (whose episodes play) and recommended
 * sheets; the latest episode titles row (HomeRowsObserver 1) is shown and opens its series,
 * and continue watching without a picked profile is filled under the plain title
 * (HomeSectionsObserver 1).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsJoinsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** Taps the header; returns the sheet's list once it holds rows, after checking the sheet's title. */
    private static RecyclerView sheet(CommentsFragment home, View header, int title) throws InterruptedException {
        header.performClick();
        // getLatestDialog returns the most recently shown dialog, so the header click must happen
        // first; if the click showed nothing, an older dialog would be read here.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(home.getString(title), ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = sheet.findViewById(R.id.rv_movies_genres);
        // The adapter is attached and filled asynchronously, so the null check must come before
        // the count, or the count call would throw while no adapter is set.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void resultsHeaderOpensTheLatestAnimeEpisodesWhichPlay() throws Exception {
        CommentsFragment home = Home4.home();
        RecyclerView list = sheet(home, home.binding.resultsHeader, R.string.latest_animes);
        // The header click must also have stored this category in the genres view model.
        assertEquals("animesEpisodesAll", home.genresViewModel.selectedCategory.getValue());
        EpisodeAdapter.EpisodeViewHolder row = (EpisodeAdapter.EpisodeViewHolder) Home4.row(list, 0);
        // The row text joins the series name, the season and episode code and the episode name
        // with " : ".
        assertEquals("Lantern Fox : S01E2 : Ash Road", row.binding.episodeTitle.getText().toString());
        // Ash Road's server is an embed: its page opens with the link.
        row.binding.playButton.performClick();
        Intent opened = Home4.opened(home.requireActivity());
        assertEquals(EmbedActivity.class.getName(), opened.getComponent().getClassName());
        // The embed screen receives the server's link under the "link" extra exactly as served.
        assertEquals("https://videos.example.org/animes/201/1x2.mp4", opened.getStringExtra("link"));
    }

    @Test
    public void listHeaderOpensTheRecommendedTitles() throws Exception {
        CommentsFragment home = Home4.home();
        sheet(home, home.binding.listHeader, R.string.recommended_for_you);
        // Unlike the results header, this sheet is checked through the view model's query value
        // rather than selectedCategory.
        assertEquals("recommended", home.genresViewModel.query.getValue());
    }

    @Test
    public void latestEpisodeTitlesRowShowsTheEpisodesAndOpensTheirSeries() throws Exception {
        CommentsFragment home = Home4.loadedHome();
        RecyclerView list = home.requireView().findViewById(R.id.latest_episode_titles);
        // The list must use the fragment's own episodeAdapter, so the items read below are the
        // ones on screen.
        assertSame(home.episodeAdapter, list.getAdapter());
        assertEquals(View.VISIBLE, home.binding.episodesLayout.getVisibility());
        EpisodeListAdapter.EpisodeViewHolder card = (EpisodeListAdapter.EpisodeViewHolder) Home4.row(list, 0);
        // The first card's title must equal the name of the adapter's first item.
        assertEquals(home.episodeAdapter.items.get(0).getName(), card.binding.title.getText().toString());
        card.binding.card.performClick();
        assertEquals(SerieDetailsActivity.class.getName(), Home4.opened(home.requireActivity()).getComponent().getClassName());
    }

    @Test
    public void continueWatchingWithoutAProfileHasThePlainTitle() throws Exception {
        History row = new History("3", "9003", null, "Orbit Line", null, null);
        // The row is deleted in the finally block because this database instance stays shared
        // between tests.
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao().insert(row);
        try {
            CommentsFragment home = Home4.home();
            // Waits for exactly one row, the one inserted above; with no profile saved here, the
            // title must be the plain string.
            TestBackend.await(() -> home.downloadAdapter.getItemCount() == 1);
            assertEquals(home.getString(R.string.continue_watching), home.binding.continueWatchingTitle.getText().toString());
            assertEquals(View.VISIBLE, home.binding.continueWatchingLayout.getVisibility());
        } finally {
            MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao().delete(row);
        }
    }
}
