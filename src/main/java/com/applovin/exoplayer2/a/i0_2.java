/*
 * Captures a kind and three values for three unrelated callbacks: an analytics load-completed
 * event, a cast queue popup menu, and a rewarded-ad reward that starts playback by media type.
 * Only invoke reads kind; the menu and reward callbacks expect first, second and pauseDevice to
 * hold their own types.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welredor.app.R;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import app.ui.callbacks2.EpisodeAdapter2;
import dialogs.DialogUtils;
import cast.CastSessionManager;
import queue.QueueItemFactory;
import media.MediaItem3;

public final class i0_2 implements
        com.applovin.exoplayer2.l.p_2.a_2,
        ListenerSet.Event,
        OnUserEarnedRewardListener,
        PopupMenu.OnMenuItemClickListener {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object pauseDevice;

    /**
     * kind 0 passes the three values and the b_2 argument to a_2.J. Other kinds report a completed
     * load to an AnalyticsListener, with first as the event time, second as the load info and
     * pauseDevice as the media data.
     */
    @Override
    public final void invoke(Object o1) {
        switch (this.kind) {
            case 0:
                a_2.J((b_2.a_2) this.first, (com.applovin.exoplayer2.h.j_2) this.second, (com.applovin.exoplayer2.h.m_2) this.pauseDevice, (b_2) o1);
                break;
            default:
                ((AnalyticsListener) o1).onLoadCompleted((AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.source.LoadEventInfo) second, (com.google.android.exoplayer2.source.MediaLoadData) pauseDevice);
                break;
        }
    }

    /**
     * Adds the captured MediaInfo to the cast queue according to the chosen menu item and returns
     * whether the item was handled. A detached session with items reloads from
     * castSessionManager.items plus the new item, starting at the old count. An empty queue loads
     * only the new item. Otherwise the current item decides where the new one goes.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.first;
        MediaInfo mediaInfo = (MediaInfo) this.second;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.pauseDevice;

        int requestCode = StreamingetailsActivity.REQUEST_CODE;
        streamingetailsActivity.getClass();
        CastSessionManager castSessionManager = CastSessionManager.getInstance(streamingetailsActivity);
        // Each new item autoplays, with a preload time of 2 seconds.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0d)
                .build();
        MediaQueueItem[] mediaQueueItemArr = {mediaQueueItem};
        boolean booleanValue = true;
        String string = null;

        if (castSessionManager.detached && castSessionManager.getCount() > 0) {
            // In the detached case only play-now and add-to-queue are accepted; any other item
            // returns false before anything is loaded.
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemFactory.create(castSessionManager.items, mediaQueueItem), castSessionManager.getCount(), 0, null);
        } else if (castSessionManager.getCount() == 0) {
            // The empty-queue load happens for any menu item and returns true.
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            int currentItemId = castSessionManager.getCurrentItemId();

            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = castSessionManager.getPositionByItemId(currentItemId);
                // For example, with 5 items and the current one at position 4, length is 0 and the
                // item is appended.
                int length = position == castSessionManager.getCount() - 1 ? 0 : 1;
                long index = position;
                // The current item is the last one: append, otherwise insert right after it.
                if (length == 0) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, DialogUtils.itemIdAfter((int) index, 1, castSessionManager), null);
                }
                string = streamingetailsActivity.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    string = streamingetailsActivity.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Unrecognized items leave the queue unchanged and make the method return
                    // false.
                    booleanValue = false;
                }
            }
        }

        // Play-now opens the expanded controls in every branch that did not return early,
        // including the empty-queue load.
        if (menuItem.getItemId() == R.id.action_play_now) {
            streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, ExpandedControlsActivity.class));
        }

        // Only play-next and add-to-queue set a message; 0 is Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(streamingetailsActivity, string, 0).show();
        }

        return booleanValue;
    }

    /**
     * Plays the captured item through the holder method that matches the captured media type,
     * compared exactly. A null mediaType throws a NullPointerException at getClass, and an unknown
     * type throws IllegalStateException; for example "tv" gives "Unexpected value: tv".
     */
    @Override
    public final void onUserEarnedReward(RewardItem obj) {
        EpisodeAdapter2.EpisodeAdapterHolder episodeAdapterHolder;
        String mediaType;
        MediaItem3 mediaItem3;
        episodeAdapterHolder = (EpisodeAdapter2.EpisodeAdapterHolder) this.first;
        mediaType = (String) this.second;
        mediaItem3 = (MediaItem3) this.pauseDevice;
        int requestCode = EpisodeAdapter2.EpisodeAdapterHolder.REQUEST_CODE;
        episodeAdapterHolder.getClass();
        mediaType.getClass();

        switch (mediaType) {
            case "streaming":
                episodeAdapterHolder.playStreaming(mediaItem3);
                break;
            case "anime":
                episodeAdapterHolder.playAnime(mediaItem3);
                break;
            case "movie":
                episodeAdapterHolder.playMovie(mediaItem3);
                break;
            case "serie":
                episodeAdapterHolder.playSerie(mediaItem3);
                break;
            default:
                throw new IllegalStateException("Unexpected value: ".concat(mediaType));
        }
    }

    public i0_2(int kind, Object first, Object second, Object pauseDevice) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.pauseDevice = pauseDevice;
    }
}
