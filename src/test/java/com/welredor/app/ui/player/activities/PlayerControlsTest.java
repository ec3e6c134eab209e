/*
 * Starts the movie player from the app, presses its options button, and checks that each option in
 * the dialog acts on the player and closes the dialog: lists reveals the side panel, restart seeks
 * to zero and play/pause stops playback. The main looper is idled after clicks whose effects are
 * posted instead of run at once.
 */
package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The player's overlay controls, reached from its options button and panel buttons. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void optionsListsOpenTheSidePanelAndItsCloseButtonHidesIt() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();

        player.binding.optionsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.option_lists).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, player.binding.sidePanel.getVisibility());

        // The panel's own close button hides it as GONE, not INVISIBLE.
        player.binding.sidePanelClose.performClick();
        assertEquals(View.GONE, player.binding.sidePanel.getVisibility());
    }

    @Test
    public void restartSeeksToTheStartAndDismissForgetsTheDialog() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        player.binding.optionsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.option_restart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, player.exoPlayer.getCurrentPosition());
        assertFalse(dialog.isShowing());

        // Dismissing the already hidden dialog and idling clears the player's reference to it.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.optionsDialog);
    }

    @Test
    public void playPauseOptionPausesThePlayer() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        // The player starts with play-when-ready set, so the change to false comes from the
        // option, which acts without any idling.
        assertTrue(player.exoPlayer.getPlayWhenReady());
        player.binding.optionsButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_play_pause).performClick();
        assertFalse(player.exoPlayer.getPlayWhenReady());
    }
}
