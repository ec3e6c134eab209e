package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The Cast queue as the "add to queue" menus see it: the items of the receiver's queue, the item
 * playing now, and whether the queue is detached (kept here after the session that played it
 * ended, so the next item must reload the whole queue). One instance per app, refreshed from the
 * current session's RemoteMediaClient each time it is asked for.
 */
public final class CastSessionManager {

    /** Told each time the queue changes. */
    public interface QueueListener extends Runnable {
    }

    private static CastSessionManager instance;

    private final Context context;
    private final List<QueueListener> listeners = new ArrayList<>();
    private RemoteMediaClient observedClient;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    /** The queued items; queueItems is the same list. */
    public final List<MediaQueueItem> items = new ArrayList<>();
    public final List<MediaQueueItem> queueItems = items;

    /**
     * True while the queue is detached from a receiver. The menus read it as detached,
     * rebuildQueue and queueDetached; the three always hold the same value.
     */
    public boolean detached;
    public boolean rebuildQueue;
    public boolean queueDetached;

    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            refresh();
        }

        @Override
        public void onQueueStatusUpdated() {
            refresh();
        }
    };

    private CastSessionManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CastSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastSessionManager(context);
        }
        instance.refresh();
        return instance;
    }

    public void addQueueListener(QueueListener listener) {
        listeners.add(listener);
    }

    public void removeQueueListener(QueueListener listener) {
        listeners.remove(listener);
    }

    /** Reads the queue of the current session; with no session the last queue stays, detached. */
    private void refresh() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client != observedClient) {
            if (observedClient != null) {
                observedClient.unregisterCallback(statusCallback);
            }
            observedClient = client;
            if (client != null) {
                client.registerCallback(statusCallback);
            }
        }
        MediaStatus status = client == null ? null : client.getMediaStatus();
        if (status == null) {
            setDetached(!items.isEmpty());
        } else {
            items.clear();
            items.addAll(status.getQueueItems());
            currentItemId = status.getCurrentItemId();
            setDetached(false);
        }
        for (QueueListener listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    private void setDetached(boolean value) {
        detached = value;
        rebuildQueue = value;
        queueDetached = value;
    }

    public int getCount() {
        return items.size();
    }

    public int getQueueSize() {
        return items.size();
    }

    /** Item id of the item playing now. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getCurrentIndex() {
        return currentItemId;
    }

    /** Position in the queue of the item with this id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getPosition(int itemId) {
        return getPositionByItemId(itemId);
    }

    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }
}
