package streams;

import android.app.Dialog;

import java.util.ArrayList;

/**
 * A row of the chooser a resolved stream opens: the chooser's owner, the resolved links, the item
 * they play, the chooser dialog (null where the click hands the dialog over) and the row's kind.
 */
public abstract class LinkChoice<I> {
    public final Object owner;
    public final ArrayList<StreamLink> links;
    public final I item;
    public final Dialog dialog;
    public final int kind;

    protected LinkChoice(Object owner, ArrayList<StreamLink> links, I item, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }
}
