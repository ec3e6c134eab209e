/*
 * Packs many unrelated single-method callbacks into one class: each instance holds a target object
 * and a kind number, and each interface method casts the target to the type it needs before
 * forwarding to it. The methods that switch on kind (accept, run and run(Scope)) pick a branch by
 * that number and send any unlisted value to their default branch. The other methods ignore kind
 * entirely. The pair passed to the constructor must therefore match the interface the instance is
 * registered under, or the cast fails with ClassCastException when the callback fires. No state is
 * held beyond the two final fields.
 */
package app.converter;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.OneTimeWorkRequest;

import repositories.ApiService;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import app.callbacks2.ChatInitializer;
import chat.SortOptions;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.h.l0_2;
import com.applovin.exoplayer2.n0_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welredor.app.R;
import com.welredor.app.ui.downloadmanager.service.RescheduleAllWorker;
import com.welredor.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.welredor.app.ui.users.UsersAdapter;
import com.welredor.app.ui.viewmodels.HomeViewModel;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;
import com.welredor.app.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;

import downloads.DownloadUtils;
import downloadmanager.VerifyChecksumHandler;

import filters.ItemFilter;

import functions.ItemConsumer;
import functions.ItemFunction;


import io.sentry.Scope;
import io.sentry.ScopeCallback;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import com.android.volley.Response;

import logging.Logger;

import media.MediaController;

import media.MediaItem3;

import io.reactivex.Flowable;

import screens.AdManager;
import screens.DetailFragment;

import sorting.SortFunction;


import hosts.SubtitleSink;

import tabs.TabsFragment;

import tasks.TaskRunner;

import androidx.work.WorkManager;

public final class CallbackHandler implements Response.ErrorListener, DaemonRequest.Callback, SynchronizationGuard.CriticalSection, ItemConsumer, TaskRunner.Task, ItemFunction, ActionCallback, TabLayoutMediator.TabConfigurationStrategy, UsersAdapter.Callback, ValueCallback, VmLogoutListener, ScopeCallback, MediaController.Listener {

    // Selects which of the callbacks below this instance performs.
    public final int kind;

    /**
     * The object every callback forwards to; its runtime type must be the one the invoked method
     * casts to.
     */
    public final Object target;

    @Override
    public final void accept(Object t) {
        // Set to 1 when a network or battery preference changed in a way that requires pending
        // downloads to be rescheduled.
        int i = 0;
        switch (this.kind) {
            case 3:
                String str = (String) t;
                Context context = ((VerifyChecksumHandler) this.target).context;
                // Keys are matched by exact string against resource values read from the target's
                // context, and a null key throws NullPointerException here. Example: the roaming
                // key updates the network constraints and sets the flag to 1.
                if (str.equals(context.getString(R.string.pref_key_umnetered_connections_only)) || str.equals(context.getString(R.string.pref_key_enable_roaming))) {
                    ((VerifyChecksumHandler) this.target).updateNetworkConstraints();
                    i = 1;
                } else if (str.equals(context.getString(R.string.pref_key_download_only_when_charging)) || str.equals(context.getString(R.string.pref_key_battery_control))) {
                    ((VerifyChecksumHandler) this.target).updateBatteryConstraints();
                    i = 1;
                } else if (str.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                    ((VerifyChecksumHandler) this.target).updateBatteryConstraints();
                }

                // The custom battery-control key updates the battery constraints but leaves the
                // flag at 0, so on its own it triggers no reschedule.
                if (i != 0) {
                    Random random = DownloadUtils.random;
                    // Queues a one-off RescheduleAllWorker tagged "reschedule" through
                    // WorkManager, then also reschedules directly on the target.
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build();
                    WorkManager.getInstance(context).enqueue(request);

                    ((VerifyChecksumHandler) this.target).rescheduleAll();
                }
                return;
            case 5:
                FileManagerDialog dialog = (FileManagerDialog) this.target;
                List list = (List) t;
                // Only the pull-to-refresh spinner is touched: it is switched off if it is still
                // showing, so a repeated delivery changes nothing.
                SwipeRefreshLayout swipeRefreshLayout = dialog.binding.swipeRefreshLayout;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            case 11:
                HomeViewModel.handleError((HomeViewModel) this.target, (Throwable) t);
                return;
            case 12:
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) t);
                return;
            case 13:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) t);
                return;
            case 15:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) t);
                return;
            default:
                // Any kind not matched above, including 14, lands here and must carry a
                // StreamingDetailViewModel target.
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) this.target, (Throwable) t);
                return;
        }
    }

    @Override
    public void onTaskCompleted() {
        // Ignores kind and hands the target to a static helper on its own class.
        PayPalLogoutView.a((PayPalLogoutView) this.target);
    }

    @Override
    public Object execute() {
        // Returns whatever the target's method gives back, unchanged, as the task's result.
        return ((EventStore) this.target).C();
    }

    @Override
    public void run() {
        // Kind 7 retries an ad load, kind 8 removes the detail screen's media from favorites, and
        // any other kind clears the API cache.
        switch (this.kind) {
            case 7:
                AdManager.AdLoadCallback adLoadCallback = (AdManager.AdLoadCallback) this.target;
                // this$0 is the enclosing AdManager of the inner callback, and its loader and ad
                // request are reused for the new load.
                AdManager adManager = adLoadCallback.this$0;
                adLoadCallback.this$0.adLoader.loadAd(adManager.adRequest);
                return;
            case 8:
                DetailFragment.RemoveCallback removeCallback = (DetailFragment.RemoveCallback) this.target;
                DetailFragment detailFragment = removeCallback.this$0;
                ApiService apiService = detailFragment.apiService;
                MediaItem3 media = detailFragment.media;
                // The title is logged first, so the media must be non-null or getTitle throws
                // before the delete runs.
                Logger.DEFAULT.log("Removing %s to database", new Object[]{media.getTitle()});
                apiService.favorites.delete(media);
                return;
            default:
                ((ApiService) this.target).cache.clear();
                return;
        }
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        // Passes the dialog target and the graph response together to the dialog's static helper.
        ContextSwitchDialog.b((ContextSwitchDialog) this.target, graphResponse);
    }

    @Override
    public Object apply(Object obj) {
        // Turns the delivered list into a filtered, mapped and sorted list, returned as the Single
        // from the final toList. The null checks on the list, the filter and the sort function run
        // while the chain is being built, so a missing one throws NullPointerException at once
        // rather than through the stream.
        ChatInitializer initializer = (ChatInitializer) this.target;
        List list = (List) obj;
        int mode = ChatInitializer.mode;
        int bufferSize = Flowable.bufferSize();
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        Flowable source = Flowable.fromIterable(list);
        ItemFilter filter = initializer.filter;
        if (filter == null) {
            throw new NullPointerException("predicate is null");
        }
        Flowable filtered = source.filter(filter);
        SortOptions sortOptions = initializer.sortOptions;
        // A second predicate, built from the sort options, narrows the stream after the
        // initializer's own filter.
        l0_2 optionsFilter = new l0_2(sortOptions, 11);
        Flowable filteredByOptions = filtered.filter(optionsFilter);
        n0_2 mapper = new n0_2(17);
        Flowable mapped = filteredByOptions.map(mapper);
        SortFunction sortFunction = initializer.sortOptions.sortFunction;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction");
        }
        // Items are gathered into one list so they can be sorted as a whole. Collections.sort is
        // stable, so items the comparator ranks as equal keep their filtered order. Example: [c,
        // a, b], if all pass both filters, comes out as [a, b, c] under an alphabetical
        // comparator.
        Flowable collected = mapped.toList().toFlowable();
        io.reactivex.functions.Function<List, List> sorter = items -> { Collections.sort(items, sortFunction); return items; };
        Flowable sorted = collected.map(sorter);
        int flattenBufferSize = Flowable.bufferSize();
        // Throws IllegalArgumentException if the configured buffer size is not positive.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(flattenBufferSize, "bufferSize");
        // Splits the sorted list back into single items, which toList then regathers, so the
        // result keeps the sorted order.
        Flowable flattened = sorted.flatMapIterable(items -> (List) items, flattenBufferSize);
        return flattened.toList();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        TabsFragment tabsFragment = (TabsFragment) this.target;
        int selectedTab = TabsFragment.selectedTab;
        if (i != 0) {
            if (i == 1) {
                tab.setText(tabsFragment.getResources().getString(R.string.series));
                return;
            }
            if (i == 2) {
                // intValue() throws NullPointerException if the settings carry no anime value.
                if (tabsFragment.settingsManager.getSettings().getAnime().intValue() == 1) {
                    tab.setText(tabsFragment.getResources().getString(R.string.animes));
                    return;
                } else {
                    if (tabsFragment.settingsManager.getSettings().getStreaming() == 1) {
                        tab.setText(tabsFragment.getResources().getString(R.string.streaming));
                        return;
                    }
                    return;
                }
            }
            if (i != 3) {
                return;
            }
            tab.setText(tabsFragment.getResources().getString(R.string.streaming));
            return;
        }
        tab.setText(tabsFragment.getResources().getString(R.string.movies));
    }

    @Override
    public final void run(Scope scope) {
        // Kind 18 copies the scope's user out; any other kind clears the scope's transaction when
        // it is the one the target holds.
        switch (this.kind) {
            // The user, or null when the scope has none, is stored in the reference so the caller
            // can read it after the scope callback returns.
            case 18:
                ((AtomicReference) this.target).set(scope.getUser());
                return;
            default:
                io.sentry.android.core.internal.gestures.c_2 gestureTracker = (io.sentry.android.core.internal.gestures.c_2) this.target;
                // The check and the call both run inside withTransaction, under the scope's lock, so
                // writers taking the same lock cannot act between them. The comparison is by
                // reference, not equals.
                scope.withTransaction(current -> {
                    if (current == gestureTracker.g) {
                        scope.clearTransaction();
                    }
                });
                return;
        }
    }

    /**
     * Any Volley error, whatever its cause, is reported to the subtitle sink's listener as a bare
     * onError, and the VolleyError itself is not passed on.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        ((SubtitleSink) this.target).listener.onError();
    }

    /**
     * Stores both values without checks, so a mismatched pair only fails when a callback casts the
     * target.
     */
    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
