/*
 * Opens player dialogs from the options menu and checks ExoPlayer's state after a pick. The option
 * helper clicks options, then the given entry, idles the main looper so the dialog appears, and
 * returns the latest dialog. The speed test picks a list row; the tracks test picks the last row
 * and then confirms with the positive button.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.C;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A picked speed plays at that speed; the track dialog's choice is set on the player (the
 * player started by The Quiet Harbour's play button).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSpeedAndTracksTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /**
     * Returns whatever dialog was created last, so the cast holds only when the chosen option
     * opens an AlertDialog.
     */
    private static AlertDialog option(EasyPlexMainPlayer player, int id) {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPickedSpeedKeepsThePitch() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        AlertDialog speeds = option(player, R.id.option_speed);
        // Row 4 of the speed list is 1.5x. Pitch stays at 1, the status text names the speed, and
        // the dialog closes on its own.
        speeds.getListView().performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1.5f, player.exoPlayer.getPlaybackParameters().speed, 0f);
        assertEquals(1f, player.exoPlayer.getPlaybackParameters().pitch, 0f);
        assertEquals("Speed (1.5x)", player.binding.statusText.getText().toString());
        assertFalse(speeds.isShowing());
    }

    @Test
    public void subtitlesOffIsSetOnThePlayer() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        AlertDialog tracks = option(player, R.id.option_tracks);
        // The last row of the tracks list is the choice that turns subtitles off. It is applied
        // only after the positive button, which is why the text track type is checked after that
        // click.
        tracks.getListView().performItemClick(null, tracks.getListView().getCount() - 1, 0);
        tracks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(player.exoPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
    }
}
