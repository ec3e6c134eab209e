package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import content.SourceList;
import streams.StreamLink;

/**
 * An episode switched to inside the player plays under its name (create's thirteenth value; the
 * eleventh is its id as text): the status line and the controller's episode name show it.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeSwitchNameTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static void assertShowsName(EasyPlexMainPlayer player) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("High Tide", player.binding.statusText.getText().toString());
        assertEquals("High Tide", player.getPlayerController().getCurrentEpisodeName());
    }

    /**
     * The next episode on a hosted link is resolved first; one quality plays at once, several
     * are offered in the quality list, whose pick (app.player.callbacks.QualityClickListener) plays.
     */
    @Test
    public void aHostedNextEpisodeIsResolvedAndItsQualityListPlaysThePick() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        TestBackend.await(() -> player.binding.seasonsSpinner.getAdapter() != null);
        // Tidewater's seed episodes have no hosted link: the season list the next-episode step gets is given here.
        SourceList season = new Gson().fromJson("{\"episodes\":[{\"id\":1002,\"name\":\"High Tide\",\"episode_number\":\"2\","
                + "\"vote_average\":\"7.5\",\"videos\":[{\"server\":\"Mirror\",\"link\":\"" + backend.server().baseUrl()
                + "hosts/video/h1\",\"embed\":0,\"supported_hosts\":1}]}]}", SourceList.class);
        EasyPlexMainPlayer.playNextEpisode(player, season, 0);
        TestBackend.await(() -> PlayFromAppTest.playing(player).endsWith("h1-720.mp4"));
        assertShowsName(player);

        ArrayList<StreamLink> qualities = new ArrayList<>();
        for (String quality : new String[]{"720p", "360p"}) {
            StreamLink link = new StreamLink();
            link.label = quality;
            link.url = "https://videos.example.org/hosted/h1-" + quality.replace("p", "") + ".mp4";
            qualities.add(link);
        }
        player.actionCallback.callback.onLinksReady(qualities, true);
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(list.getListView()).performItemClick(1);
        assertEquals("https://videos.example.org/hosted/h1-360.mp4", PlayFromAppTest.playing(player));
        assertShowsName(player);
    }
}
