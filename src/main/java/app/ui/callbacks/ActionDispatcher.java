/*
 * Routes callbacks from many unrelated listener interfaces through one class: each instance pairs
 * an integer type with a target object. Methods with several behaviours switch on type and cast
 * target to the class that branch needs, while the others cast target to one fixed class whatever
 * the type. The caller must build each instance with a type and target that match the interface it
 * is registered for, or the callback fails with ClassCastException. Both fields are final, so an
 * instance keeps its routing for life.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.activity.i_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.ActionListener;
import app.callbacks.ActionHandler;
import app.callbacks2.DownloadListFragment;
import app.callbacks2.DownloadListViewModel;
import app.dialog.CommentsFragment;
import app.ui.callbacks2.EpisodeAdapter2;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.devices.DeviceRequestObserver;
import com.welredor.app.ui.devices.UserDevicesManagement;
import com.welredor.app.ui.downloadmanager.service.DownloadService;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.welredor.app.ui.viewmodels.AnimeViewModel;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.welredor.app.ui.viewmodels.PlayerViewModel;
import com.welredor.app.ui.viewmodels.SearchViewModel;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;
import com.welredor.app.ui.viewmodels.SettingsViewModel;
import com.welredor.app.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import network.ApiClient;
import data.ItemRepository;

import details.DetailsInfo;
import details.DetailsViewModel;

import deviceslist.DevicesAdapter;

import dialogs.BaseAlertDialog;

import engine.DownloadEngine;

import entity.DownloadInfo;

import media.ItemSource;

import listeners.CompletionListener;
import listeners.DisposableListener;

import loader.ContentLoader;

import logging.Logger;

import mainthread.MainThreadSchedulers;

import org.json.JSONException;

import scheduling.WorkerSchedulers;

import utils.NetworkUtils;

import views.LoadingScreen;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

public final class ActionDispatcher implements IntroductoryOverlay.OnOverlayDismissedListener, DevicesAdapter.PaySheetListener, ActionListener, Preference.OnPreferenceClickListener, SwipeRefreshLayout.OnRefreshListener, DisposableListener, ContentLoader.Listener, CastStateListener, CompletionListener, DialogMaker.PositiveClickListener, SnappingRecyclerView.OnViewSelectedListener, VmLogoutListener, WebViewCompat.WebMessageListener {
    /**
     * Selector read by accept, onRefresh, onOverlayDismissed and run; a value with no matching
     * case falls to that method's default branch, so type 5 in accept goes to the
     * StreamingDetailViewModel handler.
     */
    public final int type;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object value) {
        // The payload's meaning depends on type: a preference key, a computed hash, a dialog
        // event, a throwable, or any value bound for LiveData.
        switch (this.type) {
            case 2: {
                DownloadService service = (DownloadService) this.target;
                String key = (String) value;
                // Only the CPU-do-not-sleep key reacts, and the wake lock is reapplied from the
                // stored preference rather than from the event.
                if (key.equals(service.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    service.setCpuWakeLock(service.pref.cpuDoNotSleep());
                }
                return;
            }
            case 3: {
                DetailsViewModel viewModel = (DetailsViewModel) this.target;
                String hash = (String) value;
                DetailsInfo info = viewModel.info;
                // Each field change is followed by its own notifyPropertyChanged, so observers of
                // the hash and of its state both refresh, and the hash is in place before the
                // state reads CALCULATED.
                info.hash = hash;
                info.notifyPropertyChanged(11);
                info.hashState = DetailsInfo.HashState.CALCULATED;
                info.notifyPropertyChanged(12);
                return;
            }
            case 4: {
                DownloadListFragment fragment = (DownloadListFragment) this.target;
                BaseAlertDialog.Event event = (BaseAlertDialog.Event) value;
                String dialogTag = event.dialogTag;
                // Events from other dialogs arrive here too, so the tag filter keeps them out; an
                // event after deleteDialog was cleared is dropped.
                if (dialogTag != null && dialogTag.equals("delete_download_dialog")) {
                    DialogFragment deleteDialog = fragment.deleteDialog;
                    if (deleteDialog != null) {
                        BaseAlertDialog.EventType positive = BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED;
                        BaseAlertDialog.EventType eventType = event.type;
                        if (eventType == positive) {
                            Dialog dialog = deleteDialog.getDialog();
                            // Deletion needs the shown dialog, to read the delete_with_file
                            // checkbox, and a pending download; if either is missing nothing is
                            // deleted, but the dialog is still dismissed below.
                            if (dialog != null && fragment.downloadToDelete != null) {
                                CompoundButton withFileButton = (CheckBox) dialog.findViewById(R.id.delete_with_file);
                                DownloadInfo download = fragment.downloadToDelete;
                                boolean checked = withFileButton.isChecked();
                                DownloadListViewModel viewModel = fragment.viewModel;
                                DownloadInfo[] downloads = {download};
                                DownloadEngine engine = viewModel.engine;
                                // The engine takes string ids, so the one download is wrapped in a
                                // one-element array and its id converted with toString.
                                String[] ids = new String[1];
                                DownloadInfo first = downloads[0];
                                if (first != null) {
                                    ids[0] = first.id.toString();
                                }
                                engine.deleteDownloads(ids, checked);
                            }
                            // Both buttons clear the pending download before dismissing, so a
                            // later event cannot act on a stale selection; other event types leave
                            // the dialog open.
                            fragment.downloadToDelete = null;
                            fragment.deleteDialog.dismiss();
                        } else if (eventType == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                            fragment.downloadToDelete = null;
                            deleteDialog.dismiss();
                        }
                    }
                }
                return;
            }
            case 13:
                // Cases 13, 14, 16, 18, 19 and the default hand the target and the throwable to
                // that view model's static handleError.
                AnimeViewModel.handleError((AnimeViewModel) this.target, (Throwable) value);
                return;
            case 14:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) value);
                return;
            case 15:
                ((MutableLiveData) this.target).postValue(value);
                return;
            case 16:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) value);
                return;
            case 17: {
                Throwable th = (Throwable) value;
                // Only the message is logged, not the stack trace; a null message prints as null.
                Logger.tree.info("In onError()%s", th.getMessage());
                return;
            }
            case 18:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) value);
                return;
            case 19:
                SettingsViewModel.handleError((SettingsViewModel) this.target, (Throwable) value);
                return;
            default:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) this.target, (Throwable) value);
                return;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Ignores type, so every instance used as a preference-click listener must hold a
        // BrowserSettingsFragment.
        BrowserSettingsFragment fragment = (BrowserSettingsFragment) this.target;
        // Clears WebView's Web Storage data for all origins, then confirms with a Snackbar of
        // duration -1 (LENGTH_SHORT); returning true marks the click handled.
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(fragment.rootView, R.string.pref_browser_clear_cache_done, -1).show();
        return true;
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 6: {
                CommentsFragment commentsFragment = (CommentsFragment) this.target;
                // The loading view is shown (0 is View.VISIBLE) before reloading, and the swipe
                // spinner stops at once rather than when loading ends.
                commentsFragment.binding.loadingView.setVisibility(0);
                commentsFragment.loadComments();
                commentsFragment.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                LoadingScreen loadingScreen = (LoadingScreen) this.target;
                // Content becomes visible and fully opaque and the loading view gone (8 is
                // View.GONE) at once; two tasks built on the same loadingScreen are then posted to
                // the main looper, at 1500 ms and 2000 ms.
                loadingScreen.binding.contentView.setVisibility(0);
                loadingScreen.binding.contentView.setAlpha(1.0f);
                loadingScreen.binding.loadingView.setVisibility(8);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.r_2(loadingScreen, 10), 1500L);
                new Handler(Looper.getMainLooper()).postDelayed(new i_2(loadingScreen, 13), 2000L);
                return;
            }
        }
    }

    @Override
    public final void onDeviceSelected(DevicesAdapter.PaySheetResult paySheetResult) {
        // The selection result supplies both the device id and the MAC address sent to
        // updateDevice, with a token taken from the management screen.
        UserDevicesManagement.DeviceSelectionHandler handler = (UserDevicesManagement.DeviceSelectionHandler) this.target;
        String macAddress = paySheetResult.getMacAddress();
        UserDevicesManagement userDevicesManagement = handler.outer;
        ApiClient apiClient = userDevicesManagement.apiClient;
        String token = NetworkUtils.getAuthToken(userDevicesManagement);
        // The request runs on the background scheduler and is observed on the main thread by a new
        // DeviceRequestObserver for each selection.
        apiClient.service.updateDevice(token, paySheetResult.id, macAddress)
                .subscribeOn(WorkerSchedulers.background)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(new DeviceRequestObserver());
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public final void onCastStateChanged(int i) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        // Cast state 1 is CastState.NO_DEVICES_AVAILABLE; any other state, such as 2 (not
        // connected), offers the introductory overlay.
        if (i != 1) {
            serieDetailsActivity.showIntroductoryOverlay();
        }
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public final void onOverlayDismissed() {
        switch (this.type) {
            // Type 0 expects a BaseActivity and every other type a StreamingetailsActivity; either
            // way the activity's overlay field goes back to null once dismissed.
            case 0:
                ((BaseActivity) this.target).introductoryOverlay = null;
                return;
            default:
                ((StreamingetailsActivity) this.target).introductoryOverlay = null;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 7: {
                // Type 7 reports the adapter's currentItem as it is when the task runs, not when
                // it was created.
                EpisodeAdapter2 adapter = ((EpisodeAdapter2.EpisodeAdapterHolder) this.target).outer;
                adapter.itemListener.onItemClicked(adapter.currentItem);
                return;
            }
            default: {
                ActionHandler actionHandler = (ActionHandler) this.target;
                ItemRepository repository = actionHandler.repository;
                ItemSource itemSource = actionHandler.itemSource;
                // Repository and itemSource are read from the handler when the task runs, so later
                // changes to those fields are picked up.
                repository.store.save(itemSource);
                return;
            }
        }
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.PositiveClickListener
    public final void onPositiveClick(DialogMaker dialog) {
        PayPalAddressBookInfoView.a((PayPalAddressBookInfoView) this.target, dialog);
    }

    /**
     * Passes every argument of the web message unchanged to the bridge, including the reply proxy
     * used to answer the page.
     */
    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat message, Uri uri, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.target).onHandleCallback(webView, message, uri, isMainFrame, replyProxy);
    }

    @Override // com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView.OnViewSelectedListener
    public final void onSelected(View view, int i) {
        PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) this.target, view, i);
    }

    @Override
    public final void onTaskCompleted() {
        // No result value is carried; only the view model is handed on.
        MainPaysheetViewModel.c((MainPaysheetViewModel) this.target);
    }
}
