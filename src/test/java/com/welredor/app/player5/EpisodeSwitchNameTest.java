package com.welredor.app.player5;

import static org.junit.Assert.assertEquals;

import com.welredor.app.TestBackend;
import com.welredor.app.route.EpisodePanelTest;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An episode picked in the player's episode panel (app.ads.EpisodeAdapter2, which passes the
 * episode id text as create's eleventh value and the name as its thirteenth) plays under its
 * name: the status line and the controller's episode name show "High Tide", not its id.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeSwitchNameTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSeedSettings("{}");

    @Test
    public void aSwitchedEpisodeShowsItsName() {
        EasyPlexMainPlayer player = EpisodePanelTest.tapEpisode(
                "{\"server\":\"Main\",\"link\":\"http://localhost:9/1002.mp4\",\"embed\":0,\"source_id\":\"77\"}");

        assertEquals("High Tide", player.binding.statusText.getText().toString());
        assertEquals("High Tide", player.getPlayerController().getCurrentEpisodeName());
    }
}
