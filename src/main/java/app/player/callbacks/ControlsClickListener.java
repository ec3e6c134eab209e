/*
 * Routes clicks on player controls by the type fixed at construction. Type 0 runs the controller's
 * menu action and hides the options dialog, 1 opens the server spinner, 2 and 3 hide the side and
 * bottom panels, and any other value closes the next-episode panel.
 */
package app.player.callbacks;

import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerActivityApi;

public final class ControlsClickListener implements View.OnClickListener {
	public final int type;
	public final EasyPlexMainPlayer player;

	public ControlsClickListener(EasyPlexMainPlayer player, int type) {
		this.type = type;
		this.player = player;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				int i5 = EasyPlexMainPlayer.initFlag;
				((PlayerActivityApi) player.getController()).handleMenuAction();
				player.optionsDialog.hide();
				break;

			case 1:
				int i4 = EasyPlexMainPlayer.initFlag;
				player.binding.serverSpinner.performClick();
				break;

			case 2:
				int i3 = EasyPlexMainPlayer.initFlag;
				player.binding.sidePanel.setVisibility(View.GONE);
				break;

			case 3:
				int i2 = EasyPlexMainPlayer.initFlag;
				player.binding.bottomPanel.setVisibility(View.GONE);
				break;

			default:
				int i = EasyPlexMainPlayer.initFlag;
				player.binding.nextEpisodePanel.setVisibility(View.GONE);
				// Cancelling and clearing the timer stops a pending auto-advance countdown. The
				// null check covers closing the panel with no countdown running.
				if (player.nextEpisodeTimer != null) {
					player.nextEpisodeTimer.cancel();
					player.nextEpisodeTimer = null;
				}
				break;
		}
	}
}
