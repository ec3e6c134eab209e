/*
 * Type 0 offers a chooser of three external player names and hides the options dialog; any other
 * type hides the list panel.
 */
package app.player.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerLaunchClickListener implements View.OnClickListener {
	public final int type;
	public final EasyPlexMainPlayer player;

	public PlayerLaunchClickListener(EasyPlexMainPlayer player, int type) {
		this.type = type;
		this.player = player;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				int i3 = EasyPlexMainPlayer.initFlag;
				ArrayList<String> arrayList = new ArrayList();
				arrayList.add("VLC");
				arrayList.add("MX PLAYER");
				arrayList.add("Web Video Caster");
				// The names are copied into a CharSequence array because
				// AlertDialog.Builder.setItems takes one. The same list goes to
				// PlayerDialogClickListener, so a tapped index maps back to its name.
				CharSequence[] names = new CharSequence[arrayList.size()];
				for (int i2 = 0; i2 < arrayList.size(); i2++) {
					names[i2] = String.valueOf(arrayList.get(i2));
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
				builder.setTitle(player.getString(R.string.choose_your_launch_player));
				// Being cancelable lets the back key close the chooser without a choice.
				builder.setCancelable(true);
				builder.setItems(names, new PlayerDialogClickListener(0, player, arrayList));
				builder.show();
				player.optionsDialog.hide();
				break;

			default:
				int i = EasyPlexMainPlayer.initFlag;
				player.binding.listPanel.setVisibility(View.GONE);
				break;
		}
	}
}
