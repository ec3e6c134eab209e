/*
 * Handles two player buttons chosen by type. Type 0 runs the player's option click handler and
 * hides the options dialog, and any other value clicks the options button programmatically.
 */
package app.player.callbacks;

import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickListener2 implements View.OnClickListener {
	public final int type;
	public final EasyPlexMainPlayer player;

	public PlayerClickListener2(EasyPlexMainPlayer player, int type) {
		this.type = type;
		this.player = player;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				int i2 = EasyPlexMainPlayer.initFlag;
				player.handleOptionClick();
				player.optionsDialog.hide();
				break;

			default:
				int i = EasyPlexMainPlayer.initFlag;
				player.binding.optionsButton.performClick();
				break;
		}
	}
}
