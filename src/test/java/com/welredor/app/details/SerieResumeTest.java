/*
 * Plays an episode through the player's episode panel, opens the series screen from the home's
 * first top-ten card, and checks the last-episode block. The second test opens the screen with no
 * history and expects the block hidden.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.player.EpisodePanelTest;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An episode started from the player's episode panel is written to the watch history, and
 * the series screen's resume block shows it (ObserverDispatcher 1 on rows of type "1").
 */
@RunWith(RobolectricTestRunner.class)
public class SerieResumeTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void episodePlayedInThePlayerShowsInTheResumeBlock() throws Exception {
        // tapEpisode is handed a single server entry; the screen opened afterwards is expected to
        // name "High Tide" in its block.
        EpisodePanelTest.tapEpisode("{\"server\":\"Main\",\"link\":\"http://localhost:9/1002.mp4\",\"embed\":0}");
        SerieDetailsActivity activity = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        TestBackend.await(() -> "High Tide".equals(activity.binding.lastEpisodeTitle.getText().toString()));
        assertEquals(View.VISIBLE, activity.binding.lastEpisodeLayout.getVisibility());
    }

    @Test
    public void noHistoryHidesTheResumeBlock() throws Exception {
        SerieDetailsActivity activity = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        // Waiting for the name first makes the GONE check come after the details have loaded. A
        // GONE seen earlier could come from a block that has not yet been filled.
        TestBackend.await(() -> activity.binding.textName.getText().length() > 0);
        TestBackend.await(() -> activity.binding.lastEpisodeLayout.getVisibility() == View.GONE);
    }
}
