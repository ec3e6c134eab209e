package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.listeners.EpisodeListAdapter;

/** J75: the player lists the episodes of the season that plays in its episodes row (LiveDataRouter 6). */
@RunWith(RobolectricTestRunner.class)
public class SeasonEpisodesRowTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSeedSettings("{}");

    @Test
    public void theSeasonsEpisodesFillTheEpisodesRow() throws Exception {
        EasyPlexMainPlayer player = Player4.start("");
        TestBackend.await(() -> player.binding.episodesList.getAdapter() != null
                && player.binding.episodesList.getAdapter().getItemCount() == 2);
        assertSame(player.episodesAdapter, player.binding.episodesList.getAdapter());
        EpisodeListAdapter.ChoiceListener row = (EpisodeListAdapter.ChoiceListener) Player4.row(player.binding.episodesList, 1);
        assertEquals("2 - Crossing", row.binding.name.getText().toString());
    }
}
