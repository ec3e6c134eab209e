package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.MediaItem;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * J77: the player's subtitle search offers the zipped srt subtitles found for the episode
 * (SubtitleSelectionObserver); a picked one is downloaded and extracted as 1.srt, and five seconds
 * later the stream plays on with it (SubtitleSetupTask).
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleSearchTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSeedSettings("{}");

    /** The subtitle list found for the episode of the title with this IMDb id. */
    private static AlertDialog search(EasyPlexMainPlayer player) throws Exception {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_subtitles).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPickedSubtitleIsAttachedToTheStream() throws Exception {
        EasyPlexMainPlayer player = Player4.start("\"imdb_id\":\"tt9200201\",");
        AlertDialog subtitles = search(player);
        assertEquals(1, subtitles.getListView().getAdapter().getCount());
        assertEquals("English", subtitles.getListView().getAdapter().getItem(0));

        subtitles.getListView().performItemClick(null, 0, 0);
        File extracted = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        TestBackend.await(extracted::exists);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        MediaItem.LocalConfiguration playing = player.exoPlayer.getCurrentMediaItem().localConfiguration;
        assertEquals("http://localhost:9/1001.mp4", playing.uri.toString());
        assertTrue(playing.subtitleConfigurations.get(0).uri.toString().endsWith("/files/data/1.srt"));
    }

    @Test
    public void onlyZippedSrtSubtitlesAreOffered() throws Exception {
        // The seed's only subtitle of this episode is a vtt file.
        AlertDialog subtitles = search(Player4.start("\"imdb_id\":\"tt9100101\","));
        assertEquals(0, subtitles.getListView().getAdapter().getCount());
    }
}
