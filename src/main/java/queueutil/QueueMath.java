package queueutil;

import cast.CastSessionManager;

/** Queue position arithmetic of the "play next" menus. */
public final class QueueMath {

    private QueueMath() {
    }

    /**
     * Item id of the queue item {@code offset} places after {@code position}: the id the new item
     * is inserted before.
     */
    public static int itemIdAt(int position, int offset, CastSessionManager manager) {
        return manager.getItem(position + offset).getItemId();
    }

    // The menus ask for it under these names.
    public static int nextItemId(int position, int offset, CastSessionManager manager) { return itemIdAt(position, offset, manager); }
    public static int offsetItemId(int position, int offset, CastSessionManager manager) { return itemIdAt(position, offset, manager); }
    public static int itemIdAfter(int position, int offset, CastSessionManager manager) { return itemIdAt(position, offset, manager); }
    public static int itemIdAtOffset(int position, int offset, CastSessionManager manager) { return itemIdAt(position, offset, manager); }

    /** The dialog-window helper R8 merged into this class: see DialogUtils.copyWindowAttributes. */
    public static void copyWindowAttributes(android.app.Dialog dialog, android.view.WindowManager.LayoutParams params) {
        dialogs.DialogUtils.copyWindowAttributes(dialog, params);
    }
}
