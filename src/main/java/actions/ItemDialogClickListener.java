package actions;

import android.app.Dialog;
import android.view.View;

import models.MediaItem2;

/** A button of a row's dialog: holder is the row, item its episode, kind the button's kind. */
public abstract class ItemDialogClickListener<H> implements View.OnClickListener {
    public final H holder;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    protected ItemDialogClickListener(H holder, MediaItem2 item, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }
}
