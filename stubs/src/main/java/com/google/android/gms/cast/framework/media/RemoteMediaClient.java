// Stand-in for the Google Cast framework (com.google.android.gms.cast.framework.media): sends queue
// commands to the receiver. There is no receiver: the client applies each command to its own copy of
// the queue (item ids from 1 up) and reports the new MediaStatus to registered callbacks.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onQueueStatusUpdated() {
        }
    }

    public RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public MediaStatus getMediaStatus() {
        return new MediaStatus(queue, currentItemId);
    }

    public boolean hasMediaSession() {
        return currentItemId != MediaQueueItem.INVALID_ITEM_ID;
    }

    /** Replaces the queue with items and starts playing the one at startIndex. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        if (items == null || items.length == 0 || startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException("Invalid queue or start index");
        }
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(item.withItemId(nextItemId++));
        }
        currentItemId = queue.get(startIndex).getItemId();
        changed();
    }

    /** Inserts items before the item with insertBeforeItemId, or at the end when no such item is queued. */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int at = indexOf(insertBeforeItemId);
        if (at < 0) {
            at = queue.size();
        }
        for (MediaQueueItem item : items) {
            queue.add(at++, item.withItemId(nextItemId++));
        }
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID && !queue.isEmpty()) {
            currentItemId = queue.get(0).getItemId();
        }
        changed();
    }

    /** Inserts the item before insertBeforeItemId (or at the end) and plays it. */
    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        int at = indexOf(insertBeforeItemId);
        if (at < 0) {
            at = queue.size();
        }
        MediaQueueItem queued = item.withItemId(nextItemId++);
        queue.add(at, queued);
        currentItemId = queued.getItemId();
        changed();
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private void changed() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onQueueStatusUpdated();
            callback.onStatusUpdated();
        }
    }
}
