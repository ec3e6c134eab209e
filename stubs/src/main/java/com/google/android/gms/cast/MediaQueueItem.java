// Stand-in for the Google Cast SDK (com.google.android.gms.cast): one entry of a receiver's play queue.
package com.google.android.gms.cast;

/**
 * Holds one queue entry's media, autoplay flag, preload time and queue id; the builder leaves the
 * id at INVALID_ITEM_ID, and withItemId returns a new item copying the other values with the given
 * id.
 */
public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private int itemId = INVALID_ITEM_ID;
    private boolean autoplay = true;
    private double preloadTime;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    MediaQueueItem(MediaQueueItem other, int itemId) {
        this.media = other.media;
        this.autoplay = other.autoplay;
        this.preloadTime = other.preloadTime;
        this.itemId = itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getPreloadTime() {
        return preloadTime;
    }

    /** Gives the item a queue id, as the receiver does when the item is queued. */
    public MediaQueueItem withItemId(int id) {
        return new MediaQueueItem(this, id);
    }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null");
            }
            item = new MediaQueueItem(media);
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double seconds) {
            if (Double.isNaN(seconds) || seconds < 0) {
                throw new IllegalArgumentException("Invalid preloadTime");
            }
            item.preloadTime = seconds;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(item, item.itemId);
        }
    }
}
