/*
 * Adapts one object to many callback interfaces: the constructor stores a target object d and a
 * kind number c, and each callback casts d to the type it needs and acts on it. Only accept, run
 * and timeUsToTargetTime switch on c to choose a branch. The remaining callbacks ignore c and
 * always treat d as one fixed type. So an instance does useful work only when it is handed to the
 * callback that matches how its kind and target were paired.
 */
package com.applovin.exoplayer2.e.b;

import android.text.TextUtils;

import com.applovin.exoplayer2.e.p_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.downloadmanager.ui.filemanager.FileManagerModel;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.users.ProfileFragment;
import com.welredor.app.ui.viewmodels.GenresViewModel;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import app.callbacks.ActionHandler;

import java.util.List;

import dialogs.ScrollColorListener;

import repositories.ApiService;

import app.callbacks2.ChatConfig;
import chat.PlayerAdsHost;

import app.ui.listeners.EpisodeListAdapter;

import app.ui.callbacks2.EpisodeAdapter2;

import items.DownloadStatusItem;
import downloadmodel.DownloadTask;

import results.ResultHolder;
import results.ResultState;

import functions.Condition;
import functions.DisposableListener;

import actions.ActionListener;

import completion.CompletionListener;

import logging.Logger;

public final class c_2 implements com.applovin.exoplayer2.e.a_2.d_2, SynchronizationGuard.CriticalSection, ListenerSet.Event, DisposableListener, CastStateListener, ActionListener, CompletionListener, IntroductoryOverlay.OnOverlayDismissedListener, ProfileFragment.Listener, Condition, UpdateClientConfigListener {

    /**
     * Kind that picks the branch in the switching callbacks; a value with no case of its own falls
     * to that method's default branch, which still casts d, so a mismatched pairing ends in a
     * ClassCastException rather than being ignored.
     */
    public final int c;
    /**
     * Target object; its runtime type must match what the chosen kind's branch casts it to.
     */
    public final Object d;

    public c_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.c;
        Object obj2 = this.d;
        switch (i) {
            case 7:
                ResultHolder resultHolder = (ResultHolder) obj2;
                String str = (String) obj;
                // The value is set and property 20 notified before the status changes, so
                // observers of 20 still see the old status when they run; property 21 is notified
                // only after status becomes CALCULATED.
                ResultState resultState = resultHolder.state;
                resultState.value = str;
                resultState.notifyPropertyChanged(20);
                resultState.status = ResultState.Status.CALCULATED;
                resultState.notifyPropertyChanged(21);
                return;
            case 8:
                ((FileManagerModel) obj2).setItems((List) obj);
                return;
            case 9:
                ((ChatConfig) obj2).setItems((List) obj);
                return;
            case 11:
                BehaviorSettingsFragment behaviorSettingsFragment = (BehaviorSettingsFragment) obj2;
                ScrollColorListener.Event event = (ScrollColorListener.Event) obj;
                int i2 = BehaviorSettingsFragment.initToken;
                // getClass() throws NullPointerException when d is null, so a null target fails
                // here before any event is read.
                behaviorSettingsFragment.getClass();
                String str2 = event.tag;
                // The null check on the tag comes first. Only the negative button of the dialog
                // tagged "custom_battery_dialog" triggers the fragment; other tags, other buttons
                // and untagged events return without effect.
                if (str2 != null && str2.equals("custom_battery_dialog") && event.type == ScrollColorListener.EventType.NEGATIVE_BUTTON_CLICKED) {
                    behaviorSettingsFragment.onBatteryDialogNegative();
                    return;
                }
                return;
            case 17:
                ((GenresViewModel) obj2).getClass();
                Object[] objArr = {((Throwable) obj).getMessage()};
                Logger.instance.logMessage("In onError()%s", objArr);
                return;
            default:
                // Every kind other than 7, 8, 9, 11 and 17 lands here, so for those kinds obj must
                // be a Throwable.
                MovieDetailViewModel.handleError((MovieDetailViewModel) obj2, (Throwable) obj);
                return;
        }
    }

    /**
     * Ignores c; hands the stored EventTime to each listener's onDrmKeysRemoved.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysRemoved((AnalyticsListener.EventTime) this.d);
    }

    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.d;
        // Calls c.b with each TransportContext from b.i0() and the constant 1, one after another,
        // then returns null because the critical section produces no result.
        for (TransportContext transportContext : workInitializer.b.i0()) {
            workInitializer.c.b(transportContext, 1);
        }
        return null;
    }

    @Override
    public final void onCastStateChanged(int i) {
        BaseActivity baseActivity = (BaseActivity) this.d;
        int i2 = BaseActivity.initToken;
        // Any state other than 1 calls onCastAvailable; state 1 only performs the null check on
        // the activity.
        if (i != 1) {
            baseActivity.onCastAvailable();
        } else {
            baseActivity.getClass();
        }
    }

    /**
     * Drops the activity's reference to the overlay once it has been dismissed.
     */
    @Override
    public final void onOverlayDismissed() {
        ((MovieDetailsActivity) this.d).introductoryOverlay = null;
    }

    @Override
    public final void run() {
        // Values of c not listed here clear the stored resume positions of a MediaRepository (kind 19,
        // clearing the history), else treat d as ApiService and clear its cacheDao.
        int i = this.c;
        Object obj = this.d;
        switch (i) {
            // The kind-5, 12, 14 and 15 branches read their fields when run executes, not when
            // this object is built. Whatever episode, media, pending item or pending action is
            // current at that moment is the one used.
            case 5:
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) obj;
                episodeListAdapter.apiService.episodeDao.save(episodeListAdapter.episode);
                return;
            case 12:
                EpisodeAdapter2.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter2.EpisodeAdapterHolder) obj;
                EpisodeAdapter2 episodeAdapter2 = episodeAdapterHolder.outer;
                episodeAdapter2.apiService.mediaDao.save(episodeAdapter2.media);
                return;
            case 14:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                easyPlexMainPlayer.controller.submit(easyPlexMainPlayer.pendingItem);
                return;
            case 15:
                ActionHandler.DetailsListener detailsListener = (ActionHandler.DetailsListener) obj;
                ActionHandler actionHandler = detailsListener.outer;
                actionHandler.dispatcher.dispatch(actionHandler.pendingAction);
                return;
            default:
                // The instanceof test must come before the cast; without it a MediaRepository
                // target would reach the ApiService cast and throw.
                if (obj instanceof repository.MediaRepository) {
                    ((repository.MediaRepository) obj).resumeStore.clear();
                    return;
                }
                ((ApiService) obj).cacheDao.clear();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        PlayerAdsHost playerAdsHost = (PlayerAdsHost) this.d;
        DownloadStatusItem downloadStatusItem = (DownloadStatusItem) obj;
        // TextUtils.isEmpty is true for both null and "", so with no query every item passes the
        // filter.
        if (TextUtils.isEmpty(playerAdsHost.searchQuery)) {
            return true;
        }
        // Only the query is trimmed. For example, " Foo " becomes "foo" and matches a task named
        // "MyFoo.mp4". The name is dereferenced without a check, so it must be non-null, while a
        // null description simply does not match.
        String lowerCase = playerAdsHost.searchQuery.toLowerCase().trim();
        DownloadTask downloadTask = downloadStatusItem.task;
        String lowerCase2 = downloadTask.name.toLowerCase();
        String str = downloadTask.description;
        return lowerCase2.contains(lowerCase) || (str != null && str.toLowerCase().contains(lowerCase));
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        // j is a time in microseconds, as the interface method requires; kind 0 delegates to
        // p_2.a, and any other kind converts through the FLAC metadata.
        int i = this.c;
        Object obj = this.d;
        switch (i) {
            case 0:
                return ((p_2) obj).a(j);
            default:
                FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) obj;
                // Multiplying before dividing by 1,000,000 keeps sub-second precision. For
                // example, 1,500,000 at 44,100 Hz gives 66,150, where dividing first would give
                // 44,100. The result is clamped to 0 .. totalSamples - 1.
                return Util.constrainValue((j * ((long) flacStreamMetadata.sampleRate)) / 1000000, 0, flacStreamMetadata.totalSamples - 1);
        }
    }

    @Override
    public final void onUpdateClientConfig() {
        // Ignores c and forwards to the view model's static r.
        MainPaysheetViewModel.r((MainPaysheetViewModel) this.d);
    }
}
