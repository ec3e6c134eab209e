/*
 * Routes many unrelated callback interfaces through one object. The constructor stores a type code
 * and two captured objects. Whichever interface method the caller invokes casts those objects to
 * the types its branch expects and forwards them. One class can therefore serve as a player
 * listener event, an error-report hook, a task continuation, an ad listener or a detail-screen
 * action, but only the method that matches how the instance was built gives sensible results.
 * Methods that switch on the type code send every unlisted code to their default branch.
 */
package app.welredor.internal;

import android.content.Context;
import android.content.Intent;

import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.applovin.exoplayer2.callbacks.PlaybackEvent;
import com.applovin.exoplayer2.callbacks.PlaybackEventHelper;
import com.applovin.exoplayer2.c.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;
import com.welredor.app.ui.viewmodels.StreamingDetailViewModel;

import dj.DisposableListener;
import io.sentry.vendor.gson.stream.JsonReader;
import repositories.ApiService;
import comments.CommentItem;
import media.MediaItem3;
import logging.Logger;
import comments.CommentsAdapter;

import java.io.File;
import java.io.IOException;

public final
class DispatchingCallback
implements ListenerSet.Event, ListenerSet.IterationFinishedEvent,
com.applovin.exoplayer2.l.p_2.a_2, NativeAd.OnNativeAdLoadedListener,
Continuation, CommentsAdapter.SelectionItem, DisposableListener,
java.util.concurrent.Callable, io.sentry.util.HintUtils.SentryConsumer {
    // Selects which callback body runs; first and second are that body's captured arguments.
    public final int type;
    public final Object second;
    public final Object first;

    /**
     * Arguments are stored without checks, so a wrong type only shows up as a ClassCastException
     * when the matching callback runs.
     */
    public
    DispatchingCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void observeDetails() {
        switch (this.type) {
            case 8:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.first;
                String str = (String) this.second;
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.viewModel;
                // The captured id string must be a decimal integer, such as "42"; anything else
                // makes Integer.parseInt throw NumberFormatException before anything is observed.
                movieDetailViewModel.loadDetails(Integer.parseInt(str));
                // The activity is the lifecycle owner, so LiveData delivers details only while it
                // is active and drops the observer when it is destroyed.
                movieDetailViewModel.details.observe(movieDetailsActivity, new app.ui.listeners.LiveDataDispatcher(movieDetailsActivity, 7));
                return;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.first;
                String str2 = (String) this.second;
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                // The same parse rule applies here. This branch runs for every type other than 8.
                // The series' comments are loaded again; the open comments dialog observes them.
                serieDetailViewModel.loadComments(Integer.parseInt(str2));
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 10:
                ((MovieDetailViewModel) this.first).apiService.insert((MediaItem3) this.second);
                return;
            default:
                StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.first;
                CommentItem commentItem = (CommentItem) this.second;
                ApiService apiService = streamingDetailViewModel.apiService;
                Logger.logger.info("Removing %s to database", commentItem.getId());
                apiService.database.delete(commentItem);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // ListenerSet calls this once per registered listener, passing that listener as obj. The
        // captured objects hold the event time and the payload for the branch.
        int i = this.type;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 1:
                PlaybackInfo playbackInfo = (PlaybackInfo) obj2;
                PlaybackEventHelper.handlePlaybackEvent((PlaybackEvent.PlaybackEventListener) obj3, playbackInfo, (PlaybackEvent) obj);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) obj3;
                String str = (String) obj2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioDecoderReleased(eventTime, str);
                return;
            case 4:
                ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) obj3);
                return;
            default:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) obj3;
                PlaybackParameters playbackParameters = (PlaybackParameters) obj2;
                ((AnalyticsListener) obj).onPlaybackParametersChanged(eventTime2, playbackParameters);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 12:
                // A retried send keeps its file on disk, so only a send that is not a retry
                // removes the file held in second.
                if (!((io.sentry.hints.Retryable) obj).isRetry()) ((File) this.second).delete();
                return;
            default:
                ((io.sentry.clientreport.IClientReportRecorder) this.first).recordLostEnvelope(io.sentry.clientreport.DiscardReason.NETWORK_ERROR, (io.sentry.SentryEnvelope) this.second);
                return;
        }
    }

    @Override
    public final Object call() throws IOException {
        Number number;
        // No switch here: every instance used as a Callable must hold the reader in second.
        JsonReader readVariant = (JsonReader) this.second;
        // Try the narrowest numeric type first and widen on failure.
        try {
            number = Integer.valueOf(readVariant.nextInt());
        } catch (Exception unused) {
            try {
                number = Long.valueOf(readVariant.nextLong());
            } catch (Exception unused2) {
                // This relies on the failed read leaving the token in place, so the wider read
                // sees the same value. For example, 3000000000 overflows int and becomes a Long,
                // 2.5 becomes a Double, and a failure of nextDouble propagates to the caller.
                number = Double.valueOf(readVariant.nextDouble());
            }
        }
        return number;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The type code is not consulted, so an instance used as this listener must hold the
        // adapter in first and the callback in second.
        UnifiedAdmobNative.a((UnifiedAdmobNative) this.first, (UnifiedNativeCallback) this.second, nativeAd);
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // The platform check runs first, so below Android O the result is never read and the task
        // is returned unchanged. On Android O or later, a result of 402 is replaced by a chained
        // task whose value becomes 403 once it finishes; any other result, such as 500, returns
        // the original task.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? FcmBroadcastProcessor.b(context, intent).continueWith(Runnable::run, t -> 403)
                : task;
    }

    /**
     * This runs after one iteration of queued events. The flag set lists the events raised in that
     * iteration, and it goes to the listener of the collector of the AppLovin SDK's player.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flagSet);
    }
}
