/*
 * Works like `o_2`, with three captured values instead of two. `invoke` either forwards to an
 * unshown helper or delivers a video format change to analytics listeners. The menu handler places
 * a cast media item into the remote playback queue according to the chosen action and the local
 * queue state kept by `CastSessionManager`. The activity hook passes the captured values and the
 * new activity to a debugger screen helper. Callers must pair each callback with objects of the
 * types it casts to.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import cast.CastSessionManager;

import queue.QueueItemFactory;

import castui.CastMediaAdapter;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welredor.app.R;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;

import queueutil.QueueMath;

public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2,
        ListenerSet.Event, PopupMenu.OnMenuItemClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * Used as a `DecoderReuseEvaluation` by `invoke`, as a `RemoteMediaClient` by the menu
     * handler, and as `com.applovin.impl.sdk.o_2` by `onActivityCreated`.
     */
    public final Object third;

    public p0_2(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Mode 0 forwards to `a_2.N`. Every other mode reports the format change twice, first through
     * the two-argument `onVideoInputFormatChanged` and then through the overload that also takes
     * the decoder reuse evaluation. This way, listeners that override either overload receive the
     * event.
     */
    @Override
    public final void invoke(Object target) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                a_2.N((b_2.a_2) first, (ad_2) second, (h_2) third, (b_2) target);
                return;
            default:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                    Format format = (Format) second;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    listener.onVideoInputFormatChanged(time, format);
                    listener.onVideoInputFormatChanged(time, format, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) third);
                    return;
                }
        }
    }

    /**
     * Each path builds a queue item that autoplays and preloads 2.0 seconds before its turn. There
     * are three cases. If the manager is detached and has items, only play-now and add-to-queue
     * are accepted: the stored queue is rebuilt together with the new item and loaded at start
     * index `getCount()`, for example index 3 for three stored items. If the queue is empty, any
     * menu item loads the single new item at index 0. Otherwise, the chosen action inserts or
     * appends the item relative to the current one.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CastMediaAdapter.ItemHolder holder = (CastMediaAdapter.ItemHolder) first;
        MediaInfo mediaInfo = (MediaInfo) second;
        RemoteMediaClient client = (RemoteMediaClient) third;
        CastMediaAdapter adapter = holder.owner;
        CastSessionManager manager = CastSessionManager.getInstance(adapter.context);
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
        boolean handled = true;
        MediaQueueItem queueItem = builder.setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] items = {queueItem};
        boolean detached = manager.detached;
        String message = null;
        // Any other item in the detached case returns false before anything is loaded, so the
        // click stays unhandled.
        if (detached && manager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            client.queueLoad(QueueItemFactory.rebuildQueue(manager.queueItems, queueItem), manager.getCount(), 0, null);
        } else if (manager.getCount() == 0) {
            client.queueLoad(items, 0, 0, null);
        } else {
            int currentItemId = manager.getCurrentItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // Inserts the item before the current item id and starts playing it.
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int position = manager.indexOf(currentItemId);
                // If the current item is last, there is no following item to insert before, so the
                // new item is appended. Otherwise, it is inserted before the id that
                // `QueueMath.nextItemId` returns for the position one step ahead.
                if (position == manager.getCount() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(items, QueueMath.nextItemId(position, 1, manager), null);
                }
                message = adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Menu ids other than play-now, play-next and add-to-queue return false here, and
                // no queue call is made.
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                client.queueAppendItem(queueItem, null);
                message = adapter.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Every path that reaches this point with play-now opens the expanded controls, whichever
        // queue branch ran.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
            adapter.context.startActivity(intent);
        }
        // A message is set only in the play-next and add-to-queue branches of the attached,
        // non-empty case, so only those branches show a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(adapter.context, message, 0).show();
        }
        return handled;
    }

    /**
     * Casts the created activity to `MaxDebuggerWaterfallKeywordsActivity`, so this hook must only
     * receive that activity type.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) first,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) second, (com.applovin.impl.sdk.o_2) third,
                (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
}
