package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welredor.app.R;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;

import dialogs.DialogUtils;
import cast.CastSessionManager;
import queue.QueueItemFactory;

/**
 * Adds a media item to the remote cast queue according to the chosen menu entry. Case 0 and the
 * default branch run identical code.
 */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int caseId;
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int kind = caseId;
        String message = null;
        RemoteMediaClient remoteClient = client;
        boolean handled = true;
        MediaInfo info = mediaInfo;
        Context ctx = context;
        switch (kind) {
            case 0:
                {
                    CastSessionManager manager = CastSessionManager.getInstance(ctx);
                    MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).build();
                    MediaQueueItem[] queueItems = {queueItem};
                    // A detached queue is loaded again with the new item appended.
                    if (manager.queueDetached && manager.getCount() > 0) {
                        // A detached queue handles only "play now" and "add to queue". Other
                        // entries return false, leaving the menu click unhandled.
                        if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        // The start index is the old item count, which is the slot just past the
                        // existing items. For example, with 3 items playback starts at index 3.
                        remoteClient.queueLoad(QueueItemFactory.appendToQueue(manager.items, queueItem), manager.getCount(), 0, null);
                    } else if (manager.getCount() == 0) {
                        // An empty queue is loaded with just the new item, starting at index 0.
                        remoteClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int position = manager.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            // The second argument is the item id to insert before, so the new item
                            // goes ahead of the current one and starts playing.
                            remoteClient.queueInsertAndPlayItem(queueItem, position, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int nextIndex = manager.getPositionByItemId(position);
                            // If the current item is last, there is nothing to insert before, so
                            // the new item is appended.
                            if (nextIndex == manager.getCount() - 1) {
                                remoteClient.queueAppendItem(queueItem, null);
                            } else {
                                // The new item is inserted before the item one position after the
                                // current one, so it plays next.
                                remoteClient.queueInsertItems(queueItems, DialogUtils.itemIdAtOffset(nextIndex, 1, manager), null);
                            }
                            message = ctx.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                return false;
                            }
                            remoteClient.queueAppendItem(queueItem, null);
                            message = ctx.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                    // "Play now" opens the expanded controls in every branch, including detached
                    // and empty queues.
                    if (item.getItemId() == R.id.action_play_now) {
                        ctx.startActivity(new Intent(ctx, ExpandedControlsActivity.class));
                    }
                    if (!TextUtils.isEmpty(message)) {
                        // Only the attached-queue "play next" and "add to queue" paths set a
                        // message. 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(ctx, message, 0).show();
                    }
                    return handled;
                }
            // Same steps as case 0. A change to one branch must be copied to the other to keep
            // them in step.
            default:
                {
                    CastSessionManager manager = CastSessionManager.getInstance(ctx);
                    MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).build();
                    MediaQueueItem[] queueItems = {queueItem};
                    if (manager.queueDetached && manager.getCount() > 0) {
                        if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteClient.queueLoad(QueueItemFactory.appendToQueue(manager.items, queueItem), manager.getCount(), 0, null);
                    } else if (manager.getCount() == 0) {
                        remoteClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        int position = manager.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            remoteClient.queueInsertAndPlayItem(queueItem, position, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int nextIndex = manager.getPositionByItemId(position);
                            if (nextIndex == manager.getCount() - 1) {
                                remoteClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteClient.queueInsertItems(queueItems, DialogUtils.itemIdAtOffset(nextIndex, 1, manager), null);
                            }
                            message = ctx.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() != R.id.action_add_to_queue) {
                                return false;
                            }
                            remoteClient.queueAppendItem(queueItem, null);
                            message = ctx.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                    if (item.getItemId() == R.id.action_play_now) {
                        ctx.startActivity(new Intent(ctx, ExpandedControlsActivity.class));
                    }
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(ctx, message, 0).show();
                    }
                    return handled;
                }
        }
    }

    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient client, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }
}
