/*
 * Type 0 restarts playback by seeking the ExoPlayer to position 0 and then hides the options
 * dialog. Any other type clicks the genre spinner programmatically to open it.
 */
package app.player.callbacks;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

public final class SeekClickListener implements View.OnClickListener {
	public final int type;
	public final EasyPlexMainPlayer player;

	public SeekClickListener(EasyPlexMainPlayer player, int type) {
		this.type = type;
		this.player = player;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				int i2 = EasyPlexMainPlayer.initFlag;
				((BasePlayer) player.exoPlayer).seekTo(0L);
				player.optionsDialog.hide();
				break;

			default:
				int i = EasyPlexMainPlayer.initFlag;
				player.binding.genreSpinner.performClick();
				break;
		}
	}
}
