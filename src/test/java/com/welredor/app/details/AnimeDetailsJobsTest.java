/*
 * Runs the anime details screen, opened from the home through a TestBackend with settings and a
 * verified state. Tests cover the toolbar title on scroll, the season spinner feeding the view
 * model and the episode list, the Play button starting the player on the first episode's server,
 * and the resume block that appears after playback. Episode rows and server picks come from
 * AnimeEpisodeRowTest helpers, and the playing URL is read through PlayFromAppTest.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewTreeObserver;

import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.listeners.EpisodeListAdapter;

import java.lang.reflect.Method;

/**
 * The anime details screen, opened from the home's anime row: the toolbar title follows the scroll;
 * a season pick lists its episodes; Play takes the first episode; the resume
 * block after an episode.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void scrollingPastTheHeaderShowsTheToolbarTitle() throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        // The hidden dispatchOnScrollChanged is then invoked by reflection so that listeners on
        // the tree observer see the new offset of 300.
        activity.binding.scrollView.setScrollY(300);
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(activity.binding.scrollView.getViewTreeObserver());
        assertEquals(View.VISIBLE, activity.binding.toolbarTitle.getVisibility());
        assertEquals("Lantern Fox", activity.binding.toolbarTitle.getText().toString());
    }

    @Test
    public void seasonPickListsItsEpisodes() throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        // Calls the listener directly with position 0 and no view, as a user pick would; that
        // season must resolve to id 601 and bring two episodes.
        activity.binding.seasonSpinner.getOnItemSelectedListener().onItemSelected(activity.binding.seasonSpinner, null, 0, 0);
        assertEquals("601", activity.animeViewModel.seasonId.getValue());
        TestBackend.await(() -> activity.binding.recyclerViewEpisodes.getAdapter().getItemCount() == 2);
    }

    /** Play offers the first episode's servers, and the pick plays. */
    @Test
    public void playPlaysThePickedServerOfTheFirstEpisode() throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        activity.binding.playButton.performClick();
        // pickServer(0) takes the first entry of the server list that Play opened.
        assertEquals("https://videos.example.org/animes/201/1x1.mp4", PlayFromAppTest.playing(AnimeEpisodeRowTest.pickServer(0).get()));
    }

    /** 30 s of The First Flame from its row, then Back: the anime's resume block shows. */
    @Test
    public void leavingAnEpisodeShowsTheAnimesResumeBlock() throws Exception {
        EpisodeListAdapter.ChoiceListener row = AnimeEpisodeRowTest.firstRow();
        AnimeDetailsActivity activity = (AnimeDetailsActivity) row.adapter.context;
        // Checked before playback so that the later VISIBLE shows the change comes from the
        // episode just watched.
        assertEquals(View.GONE, activity.binding.resumeLayout.getVisibility());
        row.itemView.performClick();
        ActivityController<EasyPlexMainPlayer> player = AnimeEpisodeRowTest.pickServer(0);
        // Seeks to 30 000 ms, then pause, stop and destroy run the player's lifecycle as leaving
        // it would, after which the resume block must appear.
        player.get().exoPlayer.seekTo(30_000);
        player.pause().stop().destroy();
        TestBackend.await(() -> activity.binding.resumeLayout.getVisibility() == View.VISIBLE);
    }
}
