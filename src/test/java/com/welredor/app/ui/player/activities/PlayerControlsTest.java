package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import db.PlaybackRequest;

/** J80: the player's overlay controls, reached from its options button and panel buttons. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    private EasyPlexMainPlayer start() {
        PlaybackRequest request = PlaybackRequest.create("7", "2", "Server 1", "serie", "The Show",
                "http://localhost:9/video.mp4", null, null, 11, "Season 1", "11", null,
                "S01E3 : Pilot", null, 1, null, 0, 3, null, "5", null, null, null, "The Show", 7.5f, null, null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent);
        EasyPlexMainPlayer player = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void optionsListsOpenTheSidePanelAndItsCloseButtonHidesIt() {
        EasyPlexMainPlayer player = start();
        assertEquals("http://localhost:9/video.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("S01E3 : Pilot", player.getPlayerController().getEpisodeName());

        player.binding.optionsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.option_lists).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, player.binding.sidePanel.getVisibility());

        player.binding.sidePanelClose.performClick();
        assertEquals(View.GONE, player.binding.sidePanel.getVisibility());
    }

    @Test
    public void restartSeeksToTheStartAndDismissForgetsTheDialog() {
        EasyPlexMainPlayer player = start();
        player.binding.optionsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.option_restart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, player.exoPlayer.getCurrentPosition());
        assertFalse(dialog.isShowing());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.optionsDialog);
    }

    @Test
    public void playPauseOptionPausesThePlayer() {
        EasyPlexMainPlayer player = start();
        assertTrue(player.exoPlayer.getPlayWhenReady());
        player.binding.optionsButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_play_pause).performClick();
        assertFalse(player.exoPlayer.getPlayWhenReady());
    }
}
