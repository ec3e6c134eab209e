/*
 * Turns a popup menu choice into Cast queue commands for one MediaInfo. It wraps the media in a
 * queue item with autoplay and a 2 second preload, then reads the shared CastSessionManager state.
 * A detached manager with items reloads its stored list plus the new item, and an empty queue
 * loads the item alone. Otherwise the choice inserts and plays, inserts after the current item, or
 * appends. Play now then opens ExpandedControlsActivity, play next and add to queue show a toast,
 * and unhandled menu ids return false. Both switch branches run the same steps and differ only in
 * where the Context comes from.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welredor.app.R;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;

import queueutil.QueueMath;
import cast.CastSessionManager;
import queue.QueueItemFactory;

/**
 * Cast queue menu handler. When type is 0, holder must be an EpisodeAdapter.EpisodeViewHolder. Any other
 * type needs an EpisodeSelector.AnimeSection. A holder of the wrong class throws
 * ClassCastException.
 */
public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;
    /**
     * 0 takes the first branch; every other value, negative included, takes the default branch.
     */
    public final int type;

    public QueueMenuItemClickListener(RecyclerView.ViewHolder viewHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.mediaInfo = mediaInfo;
        this.mediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaInfo info = this.mediaInfo;
        RemoteMediaClient remoteMediaClient = this.mediaClient;
        RecyclerView.ViewHolder viewHolder = this.holder;
        String message = null;
        switch (this.type) {
            case 0:
                // The context for the session manager, the activity start and the toast all come
                // from the holder's outer adapter.
                EpisodeAdapter adManager = ((EpisodeAdapter.EpisodeViewHolder) viewHolder).outer;
                CastSessionManager queueManager = CastSessionManager.getInstance(adManager.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0d).build();
                // Single-element array for queueLoad and queueInsertItems, which take arrays of
                // items.
                MediaQueueItem[] queueItems = {queueItem};
                boolean detached = queueManager.detached;
                Context context = adManager.context;
                // Detached with stored items: only play now and add to queue are accepted. Both
                // reload the stored list with the new item, starting at index getCount(), which
                // for 3 stored items is 3, and no toast follows.
                if (detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(QueueItemFactory.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    // Empty queue: any menu id, play next included, loads the item alone at index
                    // 0 with repeat mode 0 (off) and returns true without a toast.
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // queueInsertAndPlayItem places the item before the current item id and
                        // starts it.
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition = queueManager.getPositionByItemId(currentItemId);
                        // When the current item is last, appending puts the new item right after
                        // it. Otherwise queueInsertItems inserts before the item id that
                        // QueueMath.itemIdAt gives for currentPosition and 1.
                        if (currentPosition == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(queueItems, QueueMath.itemIdAt(currentPosition, 1, queueManager), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play now opens the expanded controls in all three queue states, including after
                // a reload.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    // Duration 0 is Toast.LENGTH_SHORT. message stays null for play now and for
                    // the reload paths, so those show no toast.
                    Toast.makeText(context, message, 0).show();
                }
                return true;
            default:
                EpisodeSelector.AnimeSection animeSection = (EpisodeSelector.AnimeSection) viewHolder;
                // Context comes from the section's selector; the steps below repeat the first
                // branch with it.
                Context sectionContext = animeSection.selector.context;
                CastSessionManager sectionQueueManager = CastSessionManager.getInstance(sectionContext);
                MediaQueueItem sectionItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] sectionItems = {sectionItem};
                if (sectionQueueManager.detached && sectionQueueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(QueueItemFactory.append(sectionQueueManager.items, sectionItem), sectionQueueManager.getCount(), 0, null);
                } else if (sectionQueueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(sectionItems, 0, 0, null);
                } else {
                    int sectionCurrentItemId = sectionQueueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(sectionItem, sectionCurrentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int sectionPosition = sectionQueueManager.getPositionByItemId(sectionCurrentItemId);
                        if (sectionPosition == sectionQueueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(sectionItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(sectionItems, QueueMath.itemIdAt(sectionPosition, 1, sectionQueueManager), null);
                        }
                        message = animeSection.selector.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(sectionItem, null);
                        message = animeSection.selector.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    sectionContext.startActivity(new Intent(animeSection.selector.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(animeSection.selector.context, message, 0).show();
                }
                return true;
        }
    }
}
