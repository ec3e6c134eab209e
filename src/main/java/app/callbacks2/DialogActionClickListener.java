/*
 * Forwards the stored item and caption to an ExternalPlayerLauncher and then hides the dialog.
 * Type 0 calls playWithSource, and any other type calls playInBrowser.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import media.ItemSource;

public final class DialogActionClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int type;
    public final ExternalPlayerLauncher owner;
    public final ItemSource item;
    public final String text;
    public final Dialog dialog;

    /**
     * The type comes last among the arguments. Zero selects playWithSource; every other value
     * selects playInBrowser.
     */
    public DialogActionClickListener(ExternalPlayerLauncher externalPlayerLauncher, ItemSource itemSource, String str, Dialog dialog, int i) {
        this.type = i;
        this.owner = externalPlayerLauncher;
        this.item = itemSource;
        this.text = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ExternalPlayerLauncher externalPlayerLauncher = this.owner;
        ItemSource itemSource = this.item;
        String caption = this.text;
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                externalPlayerLauncher.playWithSource(itemSource, caption);
                break;
            default:
                externalPlayerLauncher.playInBrowser(itemSource, caption);
                break;
        }
        // Hidden whichever branch ran, once the launcher call returns without throwing.
        dialog.hide();
    }
}
