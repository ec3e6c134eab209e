/*
 * Bundles an int selector with two untyped references, and each listener interface it implements
 * reads those references as different types before forwarding the call. Which entry point is valid
 * depends on what the creator stored. invoke expects an event time with an error or a video size,
 * b expects a choice listener and an Integer id, and l expects an uploader and a transport
 * context. accept expects a checksum handler and a request UUID, run a view model and a media
 * item, and onTaskCompleted a recycler view and a context. A mismatched pairing fails with
 * ClassCastException at the first cast.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import android.content.Context;
import android.util.Log;

import checksum.ChecksumTask;
import downloadmanager.VerifyChecksumHandler;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import java.util.Iterator;
import java.util.UUID;

import actions.DisposableListener;
import app.ui.listeners.EpisodeListAdapter;
import adapters.EpisodeListCallback;
import concurrency.BackgroundSchedulers;
import repository.MediaRepository;
import functions.ActionListener;
import logging.Logger;
import mainthread.MainThreadScheduler;
import media.MediaItem3;
import selection.Selector;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, Selector.SelectionItem, ActionListener, DisposableListener, SelectedListener {
    /**
     * Only invoke reads c: 0 and 2 select their own branches, and every other value, 1 included,
     * falls through to the video-size branch.
     */
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Stores the references as given, with no null or type checks, so any error only appears when
     * a callback first casts them.
     */
    public q_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void onTaskCompleted(CardUiModel cardUiModel) {
        // Delegates to the static d helper on the recycler view, passing the stored context and
        // the card received by the callback.
        PayPalSnappingRecyclerView.d((PayPalSnappingRecyclerView) this.d, (Context) this.e, cardUiModel);
    }

    @Override
    public final void invoke(Object param) {
        Object argument = this.e;
        Object target = this.d;
        switch(this.c) {
            case 0:
                a_2.x((b_2.a_2) target, (Exception) argument, (b_2) param);
                return;
            case 1:
            default:
                VideoSize videoSize = (VideoSize) argument;
                AnalyticsListener analyticsListener = (AnalyticsListener) param;
                // The size event is delivered before the older four-value form on the same listener.
                analyticsListener.onVideoSizeChanged((AnalyticsListener.EventTime) target, videoSize);
                // The four-value form takes rotation as its own argument, so rotation is read from
                // VideoSize along with width, height and pixel aspect ratio.
                int dimension = videoSize.unappliedRotationDegrees;
                analyticsListener.onVideoSizeChanged((AnalyticsListener.EventTime) target, videoSize.width, videoSize.height, dimension, videoSize.pixelWidthHeightRatio);
                return;
            // This branch is reached only when c is 2, because Java matches case labels by value
            // regardless of where they sit relative to default.
            case 2:
                ((AnalyticsListener) param).onDrmSessionManagerError((AnalyticsListener.EventTime) target, (Exception) argument);
        }
    }

    @Override
    public final void b() {
        EpisodeListAdapter.ChoiceListener choiceListener = (EpisodeListAdapter.ChoiceListener) this.d;
        // Unboxing throws NullPointerException if e holds null.
        int intValue = ((Integer) this.e).intValue();
        EpisodeListAdapter adapter = choiceListener.this$0;
        MediaRepository repository = adapter.mediaRepository;
        String token = adapter.settingsManager.getSettings().token;
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // EpisodeListCallback runs on the UI thread. The token is read from the current settings
        // on each call.
        repository.api.getEpisodeComments(intValue, token).subscribeOn(BackgroundSchedulers.io)
                .observeOn(MainThreadScheduler.get()).subscribe(new EpisodeListCallback(choiceListener));
    }

    @Override
    public final Object l() {
        Uploader uploader = (Uploader) this.d;
        TransportContext transportContext = (TransportContext) this.e;
        // Runs as a critical section under SynchronizationGuard, and whatever B0 returns for this
        // context is handed back as the section's result.
        return uploader.c.B0(transportContext);
    }

    @Override
    public final void accept(Object param) {
        VerifyChecksumHandler handler = (VerifyChecksumHandler) this.d;
        UUID requestId = (UUID) this.e;
        Throwable throwable = (Throwable) param;
        VerifyChecksumHandler instance = VerifyChecksumHandler.instance;

        // The request id and the full stack trace are logged before any task is notified.
        Logger.log.e("Getting info " + requestId + " error: " + Log.getStackTraceString(throwable), new Object[0]);

        // When the handler is not active, the failure is only logged and no task is told about it.
        if (handler.isActive()) {
            Iterator iterator = handler.tasks.iterator();
            while (iterator.hasNext()) {
                ChecksumTask checksumTask = (ChecksumTask) iterator.next();
                // Null entries in tasks are skipped, so they do not stop the loop.
                if (checksumTask != null) {
                    checksumTask.onFailure();
                }

            }
        }

    }

    @Override
    public final void run() {
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.d;
        MediaItem3 media = (MediaItem3) this.e;
        // Adds the media item through the detail's repository; nothing is returned to the caller.
        movieDetailViewModel.movieDetail.repository.addMedia(media);
    }

}
