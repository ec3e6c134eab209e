package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.player.EpisodePanelTest;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem3;

/**
 * J50: an episode started from the player's episode panel is written to the watch history, and
 * the series screen's resume block shows it (ObserverDispatcher 1 on rows of type "1").
 */
@RunWith(RobolectricTestRunner.class)
public class SerieResumeTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static SerieDetailsActivity openSerie() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"101\",\"name\":\"Tidewater\",\"type\":\"serie\"}", MediaItem3.class));
        return Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void episodePlayedInThePlayerShowsInTheResumeBlock() throws Exception {
        EpisodePanelTest.tapEpisode("{\"server\":\"Main\",\"link\":\"http://localhost:9/1002.mp4\",\"embed\":0}");
        SerieDetailsActivity activity = openSerie();
        TestBackend.await(() -> "High Tide".equals(activity.binding.lastEpisodeTitle.getText().toString()));
        assertEquals(View.VISIBLE, activity.binding.lastEpisodeLayout.getVisibility());
    }

    @Test
    public void noHistoryHidesTheResumeBlock() throws Exception {
        SerieDetailsActivity activity = openSerie();
        TestBackend.await(() -> activity.binding.textName.getText().length() > 0);
        TestBackend.await(() -> activity.binding.lastEpisodeLayout.getVisibility() == View.GONE);
    }
}
