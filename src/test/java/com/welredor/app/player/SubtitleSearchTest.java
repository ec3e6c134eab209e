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
 * On an episode played from its row, the player's subtitle search offers the zipped srt
 * subtitles found for it (SubtitleSelectionObserver; the episode's vtt one is left out); a picked
 * one is downloaded and extracted as 1.srt, and five seconds later the stream plays on with it,
 * under the episode's name and its series' type (SubtitleSetupTask).
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleSearchTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** The player's subtitle search (options, subtitles), once its list shows. */
    static AlertDialog subtitles(EasyPlexMainPlayer player) throws InterruptedException {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_subtitles).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the list's first subtitle; what plays once it is extracted and five seconds have passed. */
    static MediaItem.LocalConfiguration pickFirst(EasyPlexMainPlayer player, AlertDialog subtitles) throws InterruptedException {
        subtitles.getListView().performItemClick(null, 0, 0);
        File extracted = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        TestBackend.await(extracted::exists);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return player.exoPlayer.getCurrentMediaItem().localConfiguration;
    }

    @Test
    public void onlyZippedSrtSubtitlesAreOfferedAndThePickedOneIsAttached() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        TestBackend.await(() -> player.binding.seasonsSpinner.getAdapter() != null);
        AlertDialog subtitles = subtitles(player);
        assertEquals(1, subtitles.getListView().getAdapter().getCount());
        assertEquals("French", subtitles.getListView().getAdapter().getItem(0));

        MediaItem.LocalConfiguration playing = pickFirst(player, subtitles);
        assertEquals("https://videos.example.org/series/101/1x1.mp4", playing.uri.toString());
        assertTrue(playing.subtitleConfigurations.get(0).uri.toString().endsWith("/files/data/1.srt"));
        assertEquals("Low Tide", player.binding.statusText.getText().toString());
        assertEquals("serie", player.getPlayerController().getMediaType());
    }
}
