/*
 * Packs three untyped references and reads them as different types in each of four callbacks. A
 * reward starts playback of two media items on an anime details screen, and a popup menu choice
 * queues an episode on a Cast receiver. A player event is forwarded to a_2.l, and a finished
 * Sentry transaction records frame counts for an activity. The creator must store the three values
 * in the order and with the types the chosen callback casts them to, or the first cast throws
 * ClassCastException. No field changes after construction.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.c.h_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.player.cast.ExpandedControlsActivity;

import io.sentry.ITransaction;
import io.sentry.TransactionFinishedCallback;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.protocol.MeasurementValue;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import cast.CastSessionManager;
import app.ui.callbacks2.EpisodeAdapter2;
import media.MediaItem3;
import media.MediaItem3;
import queue.QueueItemFactory;
import tasks.IndexedTask;
import queueutil.QueueMath;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener, TransactionFinishedCallback {
    public final Object c;
    public final Object d;
    public final Object e;


    public r_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int requestCode = AnimeDetailsActivity.requestCode;

        ((AnimeDetailsActivity) this.c).startPlayback((MediaItem3) this.d,
                (MediaItem3) this.e);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final EpisodeAdapter2.EpisodeAdapterHolder episodeHolder = (EpisodeAdapter2.EpisodeAdapterHolder) this.c;
        MediaInfo mediaInfo = (MediaInfo) this.d;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.e;
        EpisodeAdapter2 detailsEpisodeAdapter = episodeHolder.this$0;

        CastSessionManager castSessionManager = CastSessionManager
                .getInstance(detailsEpisodeAdapter.context);
        // The new item autoplays and may be preloaded 2 seconds before the current one ends. The
        // one-element array below is reused both for the empty-queue load and for the mid-queue
        // insert.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).setPreloadTime(2.0D).build();
        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{mediaQueueItem};

        String text = null;
        // There are three cases by queue state: a pending rebuild with items, an empty queue, or a
        // normal non-empty queue.
        if (castSessionManager.rebuildQueue && castSessionManager.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.
                    getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            // Loads the rebuilt queue with a start index equal to the item count before the
            // rebuild and repeat mode 0. This path sets no toast text.
            remoteMediaClient.queueLoad(QueueItemFactory.rebuild(castSessionManager.items, mediaQueueItem), castSessionManager
                    .getCount(), 0, null);
        } else if (castSessionManager.getCount() == 0) {
            // With nothing queued, the item becomes the whole queue at index 0, whatever menu
            // entry was picked.
            remoteMediaClient.queueLoad(mediaQueueItems, 0, 0, null);
        } else {
            int mCurrentItemIndex = castSessionManager.getCurrentIndex();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserts the item before the current item id and plays it at once.
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, mCurrentItemIndex, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int upcomingItemId = castSessionManager.getPosition(mCurrentItemIndex);
                // Example: with 4 items and the current one at position 3, it is last, so the new
                // item is appended. At position 1, the item is instead inserted before the id that
                // QueueMath.offsetItemId returns for position 1 and offset 1.
                if (upcomingItemId == castSessionManager.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItems,
                            QueueMath.offsetItemId(upcomingItemId, 1, castSessionManager), null);
                }
                text = detailsEpisodeAdapter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    // Any other menu id returns false, so the popup treats the click as unhandled.
                    return false;
                }

                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                text = detailsEpisodeAdapter.context
                        .getString(R.string.queue_item_added_to_queue);
            }
        }

        // Choosing play now also opens the expanded controls screen, in every queue case that
        // reaches this point.
        if (menuItem.getItemId() == R.id.action_play_now) {
            final Intent intent = new Intent(detailsEpisodeAdapter.context,
                    ExpandedControlsActivity.class);
            detailsEpisodeAdapter.context.startActivity(intent);
        }

        // Only the play-next and add-to-queue paths set text, so the other paths show no toast.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(detailsEpisodeAdapter.context, text, Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    @Override
    public final void invoke(Object param) {
        b_2.a_2 eventTime = (b_2.a_2) this.c;
        com.applovin.exoplayer2.v_2 format = (com.applovin.exoplayer2.v_2) this.d;
        h_2 decoderReuseEvaluation = (h_2) this.e;

        // Forwards the stored event time, format and decoder reuse evaluation, with the listener,
        // to a_2.l.
        a_2.l(eventTime, format, decoderReuseEvaluation,
                (b_2) param);
    }

    public final void execute(ITransaction event) {
        io.sentry.android.core.c_2 integration = (io.sentry.android.core.c_2) this.c;
        WeakReference weakReference = (WeakReference) this.d;
        String activityName = (String) this.e;

        // Calling getClass() here only forces an early NullPointerException if the integration is
        // null.
        integration.getClass();
        // The activity is held weakly; if it has been collected, its frames cannot be measured and
        // only a warning is logged.
        Activity activity = (Activity) weakReference.get();
        if (activity != null) {
            io.sentry.android.core.b_2 frameMetrics = integration.q;
            io.sentry.protocol.SentryId eventId = event.getEventId();

            // Locking on the frame metrics object makes removing the start snapshot and storing
            // the measurements happen together.
            synchronized(frameMetrics) {
                if (frameMetrics.c()) {
                    frameMetrics.d(new IndexedTask(5, frameMetrics, activity), null);
                    // Because the start snapshot is removed, a second finish for the same activity
                    // finds none and records nothing.
                    io.sentry.android.core.b_2.a_2 startFrames = (io.sentry.android.core.b_2.a_2) frameMetrics.d.remove(activity);
                    io.sentry.android.core.b_2.a_2 frameDifference = null;
                    if (startFrames != null) {
                        io.sentry.android.core.b_2.a_2 currentFrames = frameMetrics.b();
                        if (currentFrames != null) {
                            // Example: start counts of 100 total, 3 slow and 0 frozen, against
                            // current counts of 160, 5 and 1, give 60, 2 and 1.
                            frameDifference = new io.sentry.android.core.b_2.a_2(currentFrames.a - startFrames.a,
                                    currentFrames.b - startFrames.b, currentFrames.c - startFrames.c);
                        }
                    }

                    // When all three differences are zero, nothing is stored, so a transaction
                    // with no new frames carries no frame measurements.
                    if (frameDifference != null && (frameDifference.a != 0 || frameDifference.b != 0 || frameDifference.c != 0)) {
                        HashMap map = new HashMap();
                        map.put("frames_total", new MeasurementValue(frameDifference.a, "none"));
                        map.put("frames_slow", new MeasurementValue(frameDifference.b, "none"));
                        map.put("frames_frozen", new MeasurementValue(frameDifference.c, "none"));
                        // The measurements are keyed by the transaction's event id.
                        frameMetrics.c.put(eventId, map);
                    }
                }

                return;
            }
        } else {
            SentryOptions options = integration.f;
            // If the options are unset, the destroyed activity is not reported at all.
            if (options != null) {
                options.getLogger().log(SentryLevel.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", new Object[]{activityName});
            }

        }
    }

}
