package queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the item array of a queue reload: the queued items followed by the new one. Used when a
 * detached queue is loaded again with an added item.
 */
public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    public static MediaQueueItem[] append(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] result = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            // The receiver gives new ids on load, so the old ones are dropped.
            result[i] = items.get(i).withItemId(MediaQueueItem.INVALID_ITEM_ID);
        }
        result[items.size()] = item;
        return result;
    }

    // The menus build the reload under these names.
    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) { return append(items, item); }
    public static MediaQueueItem[] rebuild(List<MediaQueueItem> items, MediaQueueItem item) { return append(items, item); }
    public static MediaQueueItem[] rebuildQueue(List<MediaQueueItem> items, MediaQueueItem item) { return append(items, item); }
    public static MediaQueueItem[] create(List<MediaQueueItem> items, MediaQueueItem item) { return append(items, item); }
}
