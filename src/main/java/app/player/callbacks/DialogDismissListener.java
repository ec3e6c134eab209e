/*
 * Clears the player's optionsDialog reference when that dialog is dismissed, so the field no
 * longer holds a closed dialog.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public DialogDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        player.optionsDialog = null;
    }
}
