/*
 * Handles taps on player controls chosen by kind: 0 hides the episodes overlay, 1 hides the
 * servers overlay, 2 forwards a click to the play-next button, and any other value closes the
 * up-next panel.
 */
package app.player.callbacks;

import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final EasyPlexMainPlayer player;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                player.binding.episodesOverlay.setVisibility(View.GONE);
                return;
            }
            case 1: {
                player.binding.serversOverlay.setVisibility(View.GONE);
                return;
            }
            case 2: {
                player.binding.playNextButton.performClick();
                return;
            }
            default: {
                player.binding.upNextLayout.setVisibility(View.GONE);
                // Cancelling and clearing the timer stops it from starting the next episode after
                // the panel is closed; the null check lets the tap work when no countdown is
                // running.
                if (player.nextEpisodeTimer != null) {
                    player.nextEpisodeTimer.cancel();
                    player.nextEpisodeTimer = null;
                }
                return;
            }
        }
    }

    public PlayerClickListener(EasyPlexMainPlayer host, int kind) {
        this.kind = kind;
        this.player = host;
    }
}
