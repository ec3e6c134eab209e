/*
 * Routes callbacks from Android, AndroidX, Material, Google Play Services tasks, Facebook, Stripe,
 * PayPal, Sentry, Jsoup and app listener interfaces through one class. Each instance holds a
 * target object and a kind number, both fixed at construction. Every callback casts the target to
 * the type that callback expects, then either acts on it directly or forwards to a static helper.
 * Where one interface method serves several uses, the kind picks the branch. Creators must
 * therefore pair each target with the interface and kind it will be called through, or the cast
 * fails with a ClassCastException.
 */
package com.appodeal.ads.unified.tasks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.welredor.app.ui.viewmodels.SearchViewModel;
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import io.sentry.k0_2;
import io.sentry.JsonObjectReader;

import java.io.IOException;
import java.util.ArrayList;

import browse.BrowseFragment;
import callbacks.ClickAction;
import dialogs.PermissionDeniedDialog;
import downloads.StreamRouter;
import fetch.StreamFetchFragment;
import filemanager.FileManagerViewModel;
import functions.CompletionListener;
import functions.ResultListener;
import app.dialog.AdsDialogClickListener;
import app.dialog.CommentsFragment;
import app.dialog.HomeClickListener;
import home.HomeLinkClickListener;
import listeners.DialogActionClickListener;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.SimpleDismissListener;
import listeners.SuggestionClickListener;
import live.LiveFragment;
import md5.Md5Calculator;
import md5.Md5Result;
import navigation.ActionListener;
import network.ApiClient;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import payments.PaySheet;
import permissions.PermissionHelper;
import rx.RxSchedulers;
import rxandroid.MainThreadScheduler;
import search.SearchFragment;
import subscription.PaymentResultObserver;
import subscription.SubscriptionDialog;
import tracks.TrackSelectionHelper;
import org.jsoup.select.NodeVisitor;
import utils.DeviceUtils;
import utils.ViewUtils;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import dialogs.DialogUtils;

/**
 * One instance serves one listener role; the same class is reused for every role, so the interface
 * method that gets invoked decides which cast of target is made.
 */
public final class CallbackDispatcher
        implements AdParamsResolverCallback,
        DaemonRequest.Callback,
        AccessibilityViewCommand,
        SuccessContinuation,
        BottomNavigationView.OnNavigationItemSelectedListener,
        ActionListener,
        SwipeRefreshLayout.OnRefreshListener,
        NavigationView.OnNavigationItemSelectedListener,
        ResultListener,
        PaySheet.PaySheetListener,
        DialogMaker.NegativeClickListener,
        DialogMaker.PositiveClickListener,
        OnSdkFeaturesQueryComplete,
        k0_2.b_2,
        NodeVisitor,
        androidx.activity.result.ActivityResultCallback {

    /**
     * Branch selector read by onNavigationItemSelected, onActivityResult, accept and
     * onPositiveClick; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Receiver of every callback, stored untyped and cast on each call; its runtime type must
     * match the callback actually invoked.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the resolved value unchanged to the task's success path.
     */
    @Override
    public void onResolve(Object obj) {
        ((S2SAdTask) target).notifySuccess(obj);
    }

    /**
     * Hands the graph response and the dialog to the dialog's static helper.
     */
    @Override
    public void onCompleted(GraphResponse response) {
        ContextChooseDialog.b((ContextChooseDialog) target, response);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int i = kind;
        Object target = this.target;
        // Kind 4 means target is an activity with bottom navigation; every other kind treats
        // target as the fragment owning the side drawer.
        switch (i) {
            case 4: {
                BaseActivity baseActivity = (BaseActivity) target;
                switch (menuItem.getItemId()) {
                    case com.welredor.app.R.id.navigation_browse:
                        baseActivity.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
                        break;
                    case com.welredor.app.R.id.navigation_download:
                        baseActivity.showFragment(new StreamRouter(), StreamRouter.class.getSimpleName());
                        break;
                    case com.welredor.app.R.id.navigation_live:
                        baseActivity.showFragment(new LiveFragment(), LiveFragment.class.getSimpleName());
                        break;
                    case com.welredor.app.R.id.navigation_search:
                        baseActivity.showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
                        break;
                    // Any item id not matched above, including unknown ones, falls back to showing
                    // CommentsFragment, so the bottom bar always swaps in some fragment and
                    // reports the selection as handled.
                    default:
                        baseActivity.showFragment(new CommentsFragment(), CommentsFragment.class.getSimpleName());
                        break;
                }
                return true;
            }
            default: {
                // Drawer branch: each item builds and shows its own dialog or screen, then the
                // drawer is closed below whatever was chosen.
                CommentsFragment commentsFragment = (CommentsFragment) target;
                int itemId = menuItem.getItemId();
                if (itemId == com.welredor.app.R.id.nav_aboutus) {
                    Dialog dialog = new Dialog(commentsFragment.requireActivity());
                    DialogUtils.setUpWindow(dialog, 1, com.welredor.app.R.layout.dialog_about, true)
                            .setBackgroundDrawable(new ColorDrawable(0));
                    ImageView logo = (ImageView) dialog.findViewById(com.welredor.app.R.id.logo_aboutus);
                    TextView textView = (TextView) dialog.findViewById(com.welredor.app.R.id.app_version);
                    // A stored version string is preferred when it is non-null and non-empty;
                    // otherwise the installed package's versionName is used.
                    if (commentsFragment.preferences.get().getAppVersion() != null && !commentsFragment.preferences.get().getAppVersion().isEmpty()) {
                        textView.setText(commentsFragment.getString(com.welredor.app.R.string.app_versions) + commentsFragment.preferences.get().getAppVersion());
                    } else {
                        // Fall back to the installed package's version name
                        Context context = commentsFragment.requireActivity();
                        String str2 = null;
                        try {
                            // If the package lookup throws, str2 stays null and the label ends
                            // with the word null, because Java string concatenation renders a null
                            // reference that way.
                            str2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                        textView.setText(commentsFragment.getString(com.welredor.app.R.string.app_versions) + str2);
                    }
                    ViewUtils.setupView(commentsFragment.requireActivity(), logo);
                    // Fresh params are filled from the dialog's current window attributes, then
                    // width and height are set to -2, wrap content, so the dialog sizes to its
                    // layout.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    DialogUtils.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    // Each listener receives a fixed kind number that picks its own behaviour
                    // inside that listener class.
                    dialog.findViewById(com.welredor.app.R.id.bt_getcode).setOnClickListener(new HomeClickListener(commentsFragment, 3));
                    dialog.findViewById(com.welredor.app.R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 4));
                    dialog.findViewById(com.welredor.app.R.id.app_url).setOnClickListener(new HomeLinkClickListener(commentsFragment, 1));
                    dialog.show();
                    // The sized params are written back only after show(), once the dialog window
                    // exists on screen.
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (itemId == com.welredor.app.R.id.nav_suggestions) {
                    // Suggestion mode 1 requires a signed-in user: with a session user the input
                    // dialog opens, without one a warning dialog opens instead. Any other mode
                    // opens the input dialog for everyone.
                    if (commentsFragment.preferences.get().getSuggestionMode() == 1) {
                        if (commentsFragment.session.get().getUser() != null) {
                            Dialog dialog = new Dialog(commentsFragment.requireActivity());
                            WindowManager.LayoutParams layoutParams = DialogUtils.newParamsWithBackground(0,
                                    DialogUtils.setUpWindow(dialog, 1, com.welredor.app.R.layout.dialog_suggest, false));
                            DialogUtils.copyWindowAttributes(dialog, layoutParams);
                            // Gravity 80 is bottom, and width and height of -1 match the parent,
                            // so the suggestion sheet fills the screen from the bottom edge.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            EditText editText = (EditText) dialog.findViewById(com.welredor.app.R.id.et_post);
                            dialog.findViewById(com.welredor.app.R.id.view_report).setOnClickListener(new AdsDialogClickListener(commentsFragment, editText, dialog, 0));
                            // Wires the close button and reapplies the params through the shared
                            // helper, passing 2 as that helper's mode.
                            DialogUtils.showDialogWithClickAlt(dialog, 2, dialog.findViewById(com.welredor.app.R.id.bt_close), layoutParams);
                        } else {
                            FragmentActivity requireActivity = commentsFragment.requireActivity();
                            Dialog dialog = new Dialog(requireActivity);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(com.welredor.app.R.layout.dialog_suggest_warning);
                            // Not cancelable, so the warning only leaves through its two buttons.
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams layoutParams = DialogUtils.newParamsWithBackground(0, dialog.getWindow());
                            DialogUtils.copyWindowAttributes(dialog, layoutParams);
                            layoutParams.width = -2;
                            layoutParams.height = -2;
                            dialog.findViewById(com.welredor.app.R.id.bt_getcode).setOnClickListener(new DialogActionClickListener(dialog, 19));
                            dialog.findViewById(com.welredor.app.R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 16));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        }
                    } else {
                        // Same full-screen input dialog as the signed-in path, but the submit
                        // button gets SuggestionClickListener instead of AdsDialogClickListener.
                        Dialog dialog = new Dialog(commentsFragment.requireActivity());
                        WindowManager.LayoutParams layoutParams = DialogUtils.newParamsWithBackground(0,
                                DialogUtils.setUpWindow(dialog, 1, com.welredor.app.R.layout.dialog_suggest, false));
                        DialogUtils.copyWindowAttributes(dialog, layoutParams);
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        EditText editText2 = (EditText) dialog.findViewById(com.welredor.app.R.id.et_post);
                        dialog.findViewById(com.welredor.app.R.id.view_report).setOnClickListener(new SuggestionClickListener(2, commentsFragment, editText2, dialog));
                        DialogUtils.showDialogWithClickAlt(dialog, 2, dialog.findViewById(com.welredor.app.R.id.bt_close), layoutParams);
                    }
                } else if (itemId == com.welredor.app.R.id.nav_privacy) {
                    Dialog dialog = new Dialog(commentsFragment.requireActivity());
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(com.welredor.app.R.layout.dialog_gdpr_basic);
                    // Unlike the warning dialog, the privacy dialog can be dismissed with back or
                    // an outside tap. Its width is -1, matching the parent, and its height is -2,
                    // wrapping the text.
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    DialogUtils.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.width = -1;
                    layoutParams.height = -2;
                    ((TextView) dialog.findViewById(com.welredor.app.R.id.tv_content)).setText(commentsFragment.preferences.get().getPrivacyText());
                    dialog.findViewById(com.welredor.app.R.id.bt_accept).setOnClickListener(new SimpleDismissListener(dialog, 2));
                    dialog.findViewById(com.welredor.app.R.id.bt_decline).setOnClickListener(new DismissDialogListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (itemId == com.welredor.app.R.id.nav_settings) {
                    // Settings opens a new activity instead of a dialog, and the drawer still
                    // closes afterwards.
                    commentsFragment.requireActivity().startActivity(new Intent(commentsFragment.requireActivity(), SettingsActivity.class));
                }
                // Runs for every drawer item, matched or not, so the drawer never stays open after
                // a tap.
                commentsFragment.navigation.drawer.closeDrawers();
                return true;
            }
        }
    }

    /**
     * Accessibility action on the drag handle that cycles the sheet state; when the handle's e
     * flag is false nothing changes and false is returned.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments paymentViewHolderAction) {
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) target;
        boolean handled = false;
        if (dragHandle.e) {
            // A middle state is allowed only when the behaviour does not fit to contents and does
            // not skip the half-expanded state while dragging.
            boolean canHalfExpand = !dragHandle.c.isFitToContents() && !dragHandle.c.shouldSkipHalfExpandedStateWhenDragging();
            int state = dragHandle.c.getState();
            int newState;
            // From state 4 the sheet moves to 6 when the middle state is allowed, otherwise to 3.
            // For example, with fit-to-contents on, 4 goes straight to 3.
            if (state == 4) {
                newState = canHalfExpand ? 6 : 3;
            } else if (state == 3) {
                // From state 3 the sheet moves to 6 if allowed, otherwise back to 4, so without
                // the middle state it toggles between 3 and 4.
                newState = canHalfExpand ? 6 : 4;
            } else {
                // From any other state, such as 6, the handle's f flag picks the next one: 3 when
                // f is set, 4 when it is not.
                newState = dragHandle.f ? 3 : 4;
            }
            dragHandle.c.setState(newState);
            handled = true;
        }
        return handled;
    }

    /**
     * Ignores the incoming value and returns an already completed task holding the stored fetch
     * response, so the chain continues with that response.
     */
    @Override
    public Task then(Object obj) {
        ConfigFetchHandler.FetchResponse target = (ConfigFetchHandler.FetchResponse) this.target;
        return Tasks.forResult(target);
    }

    /**
     * Reads the next JSON object, or null, from the wrapped reader; any IOException from the
     * reader passes straight to the caller.
     */
    @Override
    public Object h() throws IOException {
        return ((JsonObjectReader) target).nextObjectOrNull();
    }

    /**
     * Kind 0 handles a Boolean permission result. Kinds 1 and 2 hand Stripe results to their
     * owners, and any other kind forwards a Link result to the flow controller.
     */
    @Override
    public void onActivityResult(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                StreamFetchFragment fragment = (StreamFetchFragment) target;
                Boolean bool = (Boolean) obj;
                // The body runs only when the delivered Boolean is false; a null value would throw
                // on unboxing before the check.
                if (Boolean.TRUE.equals(!bool)) {
                    AppCompatActivity activity = fragment.activity;
                    // The permission is checked again against the fragment's activity, so the
                    // dialog appears only if write access is still missing.
                    if (!PermissionHelper.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        // The tag lookup keeps repeated denials from stacking a second copy of the
                        // dialog.
                        if (childFragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                            fragment.permissionDialog = PermissionDeniedDialog.newInstance();
                            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                            // Container id 0 adds the fragment without placing it in any view; it
                            // is tagged so the lookup above can find it later.
                            beginTransaction.add(0, fragment.permissionDialog, "perm_denied_dialog");
                            beginTransaction.commit();
                        }
                    }
                }
                return;
            }
            // Kinds 1, 2 and the default only cast and delegate, so the result type must match
            // each owner's helper.
            case 1:
                Stripe3ds2TransactionActivity.n((Stripe3ds2TransactionActivity) target, (PaymentFlowResult.Unvalidated) obj);
                return;
            case 2:
                DefaultPaymentSheetLauncher.c((PaymentSheetResultCallback) target, (PaymentSheetResult) obj);
                return;
            default:
                DefaultFlowController.a((DefaultFlowController) target, (LinkActivityResult) obj);
                return;
        }
    }

    /**
     * Confirms a completed pay-sheet payment with the backend, using the device id, the payment id
     * and the workflow GUID from the result.
     */
    @Override
    public void onResult(PaySheet.PaySheetResult payresult) {
        final SubscriptionDialog target = ((SubscriptionDialog) this.target);
        String workflowGuid = payresult.getWorkflowGuid();
        SettingsActivity activity = target.activity;
        ApiClient apiClient = activity.apiClient;
        String deviceId = DeviceUtils.getDeviceId(activity);
        // The call runs on the I/O scheduler and delivers on the main thread; each confirmation
        // gets its own PaymentResultObserver.
        apiClient.service.confirmPayment(deviceId, payresult.paymentId, workflowGuid)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new PaymentResultObserver());
    }

    /**
     * Error consumer. Kind 6 handles a failed MD5 calculation, and any other kind passes the
     * throwable to the movie detail view model.
     */
    @Override
    public void accept(Object obj) {
        int i = this.kind;
        switch (i) {
            case 6: {
                final Md5Calculator md5Calculator = (Md5Calculator) this.target;
                final Throwable th = (Throwable) obj;
                Log.e("d", "md5 calculation error: " + Log.getStackTraceString(th));
                // Even on failure the result is marked CALCULATED and the change is announced, so
                // listeners waiting on the state stop waiting; the stack trace is logged under tag
                // d.
                Md5Result.State state = Md5Result.State.CALCULATED;
                Md5Result result = md5Calculator.result;
                result.state = state;
                result.notifyPropertyChanged(12);
                return;
            }
            // Every kind other than 6 lands here and requires a MovieDetailViewModel target.
            default:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    /**
     * Maps one query string to the repository's search stream, keyed with the code from the
     * fragment's settings, and subscribes it on the computation scheduler.
     */
    @Override
    public Object apply(Object obj) {
        SearchFragment fragment = (SearchFragment) target;
        String query = (String) obj;
        SearchViewModel searchViewModel = fragment.searchViewModel;
        String key = fragment.settings.get().code;
        return searchViewModel.repository.apiService.search(query, key).subscribeOn(RxSchedulers.computation);
    }

    /**
     * Pull-to-refresh for the file manager: shows the spinner, lists the files again and posts the
     * new list to observers.
     */
    @Override
    public void onRefresh() {
        FileManagerDialog dialog = (FileManagerDialog) target;
        // The spinner is switched on here but not off; clearing it is left to whatever observes
        // the posted list.
        dialog.binding.swipeRefreshLayout.setRefreshing(true);
        FileManagerViewModel viewModel = dialog.viewModel;
        // listFiles runs synchronously on the thread that delivered the refresh callback.
        ArrayList files = viewModel.listFiles();
        viewModel.fileList.post(files);
    }

    /**
     * Passes the negative button press and its dialog to the address book view's static helper.
     */
    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        PayPalAddressBookInfoView.b((PayPalAddressBookInfoView) target, dialogMaker);
    }

    /**
     * Jsoup traversal entry hook that flattens HTML into the target StringBuilder. Text nodes add
     * their whole text and each br element adds a newline; other tags add nothing. For example,
     * <p>a<br>b</p> yields "a\nb".
     */
    @Override
    public void head(Node node, int i) {
        if (node instanceof TextNode) ((StringBuilder) target).append(((TextNode) node).getWholeText()); else if (node.nameIs("br")) ((StringBuilder) target).append("\n");
    }

    /**
     * Kind 14 forwards the positive press to the snapping recycler view; every other kind passes
     * target to the dialog presets helper as a ClickAction.
     */
    @Override
    public void onPositiveClick(DialogMaker dialogMaker) {
        switch (this.kind) {
            case 14: {
                PayPalSnappingRecyclerView.o((PayPalSnappingRecyclerView) target, dialogMaker);
                return;
            }
            default: {
                DialogPresets.d((ClickAction) target, dialogMaker);
                return;
            }
        }
    }

    /**
     * Called when the SDK feature query finishes; the paysheet view model always proceeds to
     * login, whatever the query returned.
     */
    @Override
    public void complete() {
        ((MainPaysheetViewModel) target).proceedToLogin();
    }

    /**
     * Exit hook left empty, so closing tags add no separators; only br creates line breaks in the
     * collected text.
     */
    @Override
    public void tail(Node node, int i) {
    }
}
