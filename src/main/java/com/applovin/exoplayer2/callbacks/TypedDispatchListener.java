/*
 * Binds a type code and one target object into a single object that implements many single-method
 * callback interfaces. Each callback method casts target to what it needs and forwards to it.
 * accept, invoke and run switch on type so the same class serves unrelated jobs: refreshing
 * download notifications, recording checksum results, reloading streams and handling view-model
 * errors. The other callbacks ignore type. Both fields are final and set only by the constructor,
 * so an instance always acts on the same object.
 */
package com.applovin.exoplayer2.callbacks;

import app.codec.NotificationTracker;
import app.codec.TaskWrapper;

import android.os.SystemClock;
import android.util.ArrayMap;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.l_2;
import com.applovin.exoplayer2.a.m_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.welredor.app.R;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.login.LoginSubscriber;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.viewmodels.AnimeViewModel;
import com.welredor.app.ui.viewmodels.HomeViewModel;
import com.welredor.app.ui.viewmodels.StreamingDetailViewModel;
import com.welredor.app.ui.viewmodels.UpcomingViewModel;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import actions.CompletionListener;
import actions.DisposableListener;

import background.BackgroundSchedulers;

import completables.ActionCompletable;

import details.DetailsFragment;

import downloads.DownloadRecord;
import entity.DownloadInfo;

import entities.DetailsItem;

import hosts.SubtitleSink;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import hosts.SubtitleSink;

import listeners.ActionListener;

import logging.AppLog;

import io.reactivex.Scheduler;
import mainthread.MainThreadSchedulers;

import com.android.volley.Response;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import paysheet.PaySheet;

import playback.PlaybackRepository;

import io.reactivex.Single;

import network.ApiClient;
import repository.DetailsRepository;

import settings.SettingsRepository;


import streams.StreamCollector;
import streams.StreamListener;

import uithread.UiSchedulers;

import utils.DeviceUtils;

import workers.WorkerSchedulers;

public final class TypedDispatchListener
        implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2,
        Response.ErrorListener, DaemonRequest.Callback, LoginClient.OnCompletedListener, ListenerSet.Event,
        ActionListener, PaySheet.PaySheetListener, DisposableListener, CompletionListener,
        SDKInterceptFinishListener, DialogMaker.PositiveClickListener, ThreeDS2WebViewClient.OnHtmlSubmitListener,
        ScopeCallback {

    /**
     * Branch selector for accept, invoke and run; each switch sends values it does not list to its
     * default case.
     */
    public final int type;
    /**
     * Object every callback casts and acts on; its expected class depends on the interface method
     * and, where there is a switch, on type.
     */
    public final Object target;

    /**
     * Reports, through the Sentry logger bound as target, that obj is not an instance of cls.
     */
    public final void addHeader(Class cls, Object obj) {
        io.sentry.util.LogUtils.logNotInstanceOf(cls, obj, (io.sentry.ILogger) target);
    }

    /**
     * Type 6 reconciles shown download notifications with a fresh list of records, 7 stores a
     * checksum result, 8 reloads stored streams, 12 to 14 pass a throwable to a view model's error
     * handler, and any other type prints and logs it.
     */
    @Override
    public final void accept(Object o) {
        switch (type) {
            case 6:
                {
                    NotificationTracker tracker = (NotificationTracker) target;
                    List list = (List) o;
                    // Holding the lock on activeNotifications for the whole pass keeps the scan,
                    // the updates and the removal loop from interleaving with other code that
                    // synchronizes on the same map.
                    synchronized (tracker.activeNotifications) {
                        // Collects the ids that should keep a notification; any id left out is
                        // cancelled by the loop after the scan.
                        HashSet set = new HashSet<>();
                        for (DownloadRecord record : (List<DownloadRecord>) list) {
                            DownloadInfo info = record.info;
                            // Records with status 198 are skipped before their id enters set, so
                            // any notification they had is cancelled below.
                            if (info.statusCode == 198) {
                                continue;
                            }
                            set.add(info.id);
                            String tag = NotificationTracker.buildTag(record.info);
                            // Without a tag the id has already entered set, so an existing
                            // notification is kept but not updated.
                            if (tag == null) {
                                continue;
                            }
                            // The tag starts with the notification kind, followed by ':'
                            int kind = Integer.parseInt(tag.substring(0, tag.indexOf(58)));
                            SettingsRepository settings = tracker.settings;
                            boolean enabled;
                            // Kinds 1, 2 and 3 are controlled by the progress, pending and finish
                            // preferences, each true by default; any other kind counts as
                            // disabled.
                            if (kind != 1) {
                                if (kind != 2) {
                                    if (kind != 3) {
                                        enabled = false;
                                    } else {
                                        String string = settings.context.getString(R.string.pref_key_finish_notify);
                                        enabled = settings.preferences.getBoolean(string, true);
                                    }
                                } else {
                                    String string = settings.context.getString(R.string.pref_key_pending_notify);
                                    enabled = settings.preferences.getBoolean(string, true);
                                }
                            } else {
                                String string = settings.context.getString(R.string.pref_key_progress_notify);
                                enabled = settings.preferences.getBoolean(string, true);
                            }
                            if (enabled) {
                                NotificationTracker.TrackedNotification previous =
                                        tracker.activeNotifications.get(record.info.id);
                                int changed;
                                // changed is 0 only when a tracked entry exists and its tag has
                                // the same kind; a null previous tag counts as kind -1.
                                if (previous != null) {
                                    String previousTag = previous.tag;
                                    if (kind == (previousTag == null
                                            ? -1
                                            : Integer.parseInt(previousTag.substring(0, previousTag.indexOf(58))))) {
                                        changed = 0;
                                    } else {
                                        changed = 1;
                                    }
                                } else {
                                    changed = 1;
                                }
                                // Example: if the same kind was last updated 300 ms ago, the
                                // record is skipped; after 600 ms, or with no tracked entry, it is
                                // shown again.
                                if (changed == 0) {
                                    DownloadInfo current = record.info;
                                    NotificationTracker.TrackedNotification tracked =
                                            tracker.activeNotifications.get(current.id);
                                    // Same kind as shown: update at most every 500 ms
                                    if ((tracked == null || SystemClock.elapsedRealtime() - tracked.lastUpdateTime > 500L
                                            ? 1 : 0) == 0) {
                                        continue;
                                    }
                                }
                                // A new record or a change of kind always reaches this call,
                                // bypassing the 500 ms throttle.
                                tracker.showNotification(record, previous, tag, kind);
                            } else {
                                // A disabled kind removes the id from set, so its notification is
                                // cancelled in the loop below.
                                set.remove(record.info.id);
                            }
                            // Kind 3 runs even when its notifications are disabled. Setting
                            // notificationState to 2 before starting the background task means
                            // later passes over the same record start no second task.
                            if (kind == 3) {
                                DownloadInfo current = record.info;
                                if (current.notificationState != 2) {
                                    current.notificationState = 2;
                                    TaskWrapper task = new TaskWrapper(tracker, current);
                                    Completable completable =
                                            new ActionCompletable(task).subscribeOn(BackgroundSchedulers.io);
                                    Disposable consumer = completable.subscribe();
                                    tracker.disposables.add(consumer);
                                }
                            }
                        }
                        // Walks the map by index, removing each entry whose id is not in set and
                        // cancelling its notification by stored tag with id 0.
                        int i = 0;
                        while (true) {
                            ArrayMap<UUID, NotificationTracker.TrackedNotification> notifications =
                                    tracker.activeNotifications;
                            if (i >= notifications.size()) {
                                // The while loop ends only through this return, which also leaves
                                // accept, so control never falls through into case 7.
                                return;
                            }
                            UUID uuid = notifications.keyAt(i);
                            if (!set.contains(uuid)) {
                                NotificationTracker.TrackedNotification removed = notifications.remove(uuid);
                                if (removed != null) {
                                    tracker.notificationManager.cancel(removed.tag, 0);
                                }
                                // Removing shifts the following entries down, so the index stays
                                continue;
                            }
                            i++;
                        }
                    }
                }
            // Verifies the checksum on the calling thread. A match sets status 200 and clears the
            // message; a mismatch sets 490 with the verify-checksum error text. Either way the
            // item is written back through the store with both flags false.
            case 7:
                {
                    PlaybackRepository repository = (PlaybackRepository) target;
                    DownloadInfo item = (DownloadInfo) o;
                    PlaybackRepository instance = PlaybackRepository.instance;
                    if (repository.verifyChecksum(item)) {
                        item.statusCode = 200;
                        item.statusMessage = null;
                    } else {
                        item.statusCode = 490;
                        item.statusMessage = repository.context.getString(R.string.error_verify_checksum);
                    }
                    repository.store.update(item, false, false);
                    return;
                }
            // The Boolean value is ignored. Each emission reads all rows once from the DAO on the
            // io scheduler, maps them with d_2 bound to the collector, and observes on the main
            // thread, with l_2 bound to the collector's listener and m_2 as the error handler.
            case 8:
                {
                    StreamCollector collector = (StreamCollector) target;
                    Boolean value = (Boolean) o;
                    Single source =
                            collector.repository.database.dao.observeAll().toSingle().subscribeOn(BackgroundSchedulers.io);
                    com.appodeal.ads.services.adjust.d_2 mapper = new com.appodeal.ads.services.adjust.d_2(collector, 4);
                    Single mapped = source.map(mapper);
                    Scheduler scheduler = MainThreadSchedulers.mainThread();
                    Single observed = mapped.observeOn(scheduler);
                    StreamListener listener = collector.listener;
                    l_2 onSuccess = new l_2(listener, 8);
                    m_2 onError = new m_2(23);
                    Disposable observer = observed.subscribe(onSuccess, onError);
                    // The subscription is added to collector.disposables alongside the collector's
                    // other work.
                    collector.disposables.add(observer);
                    return;
                }
            // Types 12, 13 and 14 pass target and the throwable to the matching view model's
            // static handleError.
            case 12:
                AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) o);
                return;
            case 13:
                HomeViewModel.handleError((HomeViewModel) target, (Throwable) o);
                return;
            case 14:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) target, (Throwable) o);
                return;
            // Any other type prints the stack trace and logs the throwable's message after the In
            // onError() prefix.
            default:
                {
                    UpcomingViewModel viewModel = (UpcomingViewModel) target;
                    Throwable throwable = (Throwable) o;
                    throwable.printStackTrace();
                    Object[] args = {throwable.getMessage()};
                    AppLog.shared.log("In onError()%s", args);
                    return;
                }
        }
    }

    /**
     * Clears the scope's transaction only when it is the very tracer bound as target, compared by
     * identity, so a transaction that another tracer has set is left in place.
     */
    @Override
    public final void run(Scope scope) {
        SentryTracer tracer = (SentryTracer) target;
        scope.withTransaction(current -> {
            if (current == tracer) {
                scope.clearTransaction();
            }
            return;
        });
    }

    /**
     * Any Volley error calls onError on the sink's listener without passing the error on.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((SubtitleSink) (SubtitleSink) target).listener.onError();
    }

    /**
     * Logs in with the device id and the account id and access token from the pay sheet result.
     * The call runs on the worker io scheduler and its result is observed on the main thread by a
     * new LoginSubscriber.
     */
    @Override
    public final void onResult(PaySheet.PaySheetResult paySheetResult) {
        LoginActivity.LoginActivityTask loginActivityTask = (LoginActivity.LoginActivityTask) target;
        String token = paySheetResult.getAccessToken();
        LoginActivity loginActivity = loginActivityTask.activity;
        ApiClient apiClient = loginActivity.client;
        String deviceId = DeviceUtils.getDeviceId(loginActivity);
        apiClient.service.login(deviceId, paySheetResult.accountId, token)
                .subscribeOn(WorkerSchedulers.io)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new LoginSubscriber());
    }

    /**
     * Type 0 forwards target and the listener to a static helper; any other type tells the
     * AnalyticsListener given as obj that a DRM session was released, at the event time in target.
     */
    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 0:
                a_2.h((b_2.a_2) target, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionReleased((AnalyticsListener.EventTime) target);
                return;
        }
    }

    /**
     * Forwards the bound dialog and the graph response to a static method of ContextCreateDialog.
     */
    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ContextCreateDialog.b((ContextCreateDialog) target, graphResponse);
    }

    /**
     * Type 10 reaches the fragment through the bound view holder and writes its current item back
     * through the repository DAO; any other type binds the player's current media to its
     * controller.
     */
    @Override
    public final void run() {
        int kind = type;
        Object owner = target;
        switch (kind) {
            case 10:
                {
                    DetailsFragment fragment = ((DetailsFragment.DetailsViewHolder) owner).fragment;
                    DetailsRepository repository = fragment.repository;
                    DetailsItem item = fragment.item;
                    repository.dao.update(item);
                    return;
                }
            default:
                {
                    EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) owner;
                    easyPlexMainPlayer.controller.bind(easyPlexMainPlayer.currentMedia);
                    return;
                }
        }
    }

    /**
     * Forwards the bound fragment and the login result to a static method of LoginFragment.
     */
    @Override
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment.m(
                (LoginFragment) target, result);
    }

    /**
     * Takes its arguments in the order (target, type), reversed from TypedActionListener, and
     * there is no third value.
     */
    public TypedDispatchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Hands the submitted challenge HTML and the bound view to a static method of
     * ChallengeZoneWebView.
     */
    @Override
    public final void onHtmlSubmit(String str) {
        ChallengeZoneWebView.a(
                (ChallengeZoneWebView) target, str);
    }

    /**
     * Forwards the bound logout view and the clicked dialog to a static method of
     * PayPalLogoutView.
     */
    @Override
    public final void onPositiveClick(DialogMaker dialog) {
        PayPalLogoutView.c(
                (PayPalLogoutView) target, dialog);
    }

    /**
     * Passes the bound Events object and the intercept status to a static method of
     * MainPaysheetViewModel.
     */
    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.q((Events) target, status);
    }

    /**
     * Calls a on the bound target with the released buffer, cast to the type that method takes.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 decoderBuffer) {
        ((com.applovin.exoplayer2.i.d_2) target).a((com.applovin.exoplayer2.i.k_2) decoderBuffer);
    }
}
