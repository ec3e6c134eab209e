package app.ads;

/**
 * Told by ItemListAdapter's rows when the entry picked in the list has been loaded (its subtitle
 * file unpacked), on the main thread.
 */
public interface ItemLoadCallback {
    void onComplete();
}
