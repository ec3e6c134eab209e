/*
 * Wraps one target object plus a kind code and implements many callback interfaces, each casting
 * target to the type its callback needs. They cover download deletion from a confirmation dialog,
 * cast state and overlay events, a Remote Config continuation joining two tasks, activity results,
 * and forwarding to payment sheet view model statics. Only run and onActivityResult read kind; the
 * rest ignore it, so the interface method that gets called decides how target is read.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;

import action.Action;
import repositories.ApiService;
import cast.CastSessionManager;
import cast.CastSection;
import consumer.ActionListener;
import dialogs.DialogEvent;
import app.callbacks2.ChatInitializer;
import io.reactivex.plugins.RxJavaPlugins;
import androidx.appcompat.view.ActionMode;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import selection.MutableSelection;
import selection.Selection;
import io.reactivex.Single;

public final class g0_2 implements
        com.applovin.exoplayer2.l.p_2.a_2,
        SynchronizationGuard.CriticalSection,
        SuccessContinuation,
        IntroductoryOverlay.OnOverlayDismissedListener,
        ActionListener,
        CastStateListener,
        CastSessionManager.QueueListener,
        Action,
        SDKInterceptFinishListener,
        UpdateClientConfigListener,
        androidx.activity.result.ActivityResultCallback {

    /**
     * Read only by run and onActivityResult.
     */
    public final int kind;
    public final Object target;

    /**
     * Handles dialog events for ChatInitializer and acts only on the delete_downloads_dialog tag
     * while deleteDialog is set. On a positive click it turns the selected items into a list using
     * mapper c0_2(23) and hands that list to j_2, which deletes the matching downloads. The
     * checkbox state is passed along and decides whether their files go too.
     */
    @Override
    public final void accept(Object obj) {
        DialogEvent.Event message;
        ChatInitializer chatInitializer;
        message = (DialogEvent.Event) obj;
        chatInitializer = (ChatInitializer) this.target;
        String tag = message.tag;

        int requestCode = ChatInitializer.REQUEST_CODE;
        // Dereferences the target, so a null target throws here before the tag is checked.
        chatInitializer.getClass();

        if (tag != null && tag.equals("delete_downloads_dialog")) {
            DialogFragment deleteDialog;
            deleteDialog = chatInitializer.deleteDialog;

            if (deleteDialog != null) {
                if (message.type == DialogEvent.EventType.POSITIVE_BUTTON_CLICKED) {
                    Dialog dialog = deleteDialog.getDialog();
                    if (dialog != null) {
                        // Read before the dialog is dismissed below, while its views still exist.
                        // The layout must contain delete_with_file, or findViewById returns null
                        // and this throws.
                        boolean isChecked = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                        boolean flag = isChecked;
                        Selection selection = new MutableSelection<>();
                        j_2 listCallback;

                        // Copying both key sets gives the pipeline its own snapshot, so later
                        // changes to the tracker's selection do not change which items are
                        // deleted.
                        selection.selected.clear();
                        selection.selected.addAll(chatInitializer.selectionTracker.selection.selected);
                        selection.provisional.clear();
                        selection.provisional.addAll(chatInitializer.selectionTracker.selection.provisional);

                        // Collect the selected downloads into a list and delete them.
                        Observable source = Observable.fromIterable(selection);
                        com.applovin.exoplayer2.c0_2 mapper = new com.applovin.exoplayer2.c0_2(23);
                        Observable mapped = source.map(mapper);
                        // Repeats the positive-capacity check that toList performs; 16 is only the
                        // starting capacity, not a cap on how many items are collected.
                        io.reactivex.internal.functions.ObjectHelper.verifyPositive(16, "capacityHint");
                        Single single = mapped.toList(16);
                        listCallback = new j_2(2, chatInitializer, flag);
                        io.reactivex.functions.Consumer<Throwable> onError = RxJavaPlugins::onError;
                        // Errors go to RxJavaPlugins.onError rather than to j_2. The disposable is
                        // kept in chatInitializer.disposables so it can be disposed together with
                        // the others.
                        Disposable observer = single.subscribe(listCallback, onError);
                        chatInitializer.disposables.add(observer);
                    }
                    // The action mode is finished and the dialog dismissed even when getDialog
                    // returned null and nothing was deleted.
                    ActionMode actionMode = chatInitializer.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    chatInitializer.deleteDialog.dismiss();
                } else if (message.type == DialogEvent.EventType.NEGATIVE_BUTTON_CLICKED) {
                    deleteDialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows the introductory overlay for every cast state value except 1; for 1 it only
     * dereferences the activity.
     */
    @Override
    public final void onCastStateChanged(int i) {
        MovieDetailsActivity movieDetailsActivity;
        movieDetailsActivity = (MovieDetailsActivity) this.target;
        int trailerId = MovieDetailsActivity.TRAILER_ID;

        if (i != 1) {
            movieDetailsActivity.showIntroductoryOverlay();
        } else {
            movieDetailsActivity.getClass();
        }
    }

    @Override
    public final void onOverlayDismissed() {
        ((AnimeDetailsActivity) this.target).introductoryOverlay = null;
    }

    /**
     * kind 7 pushes the enclosing CastSection's current state to its listener; any other kind
     * calls onComplete on the ApiService callback.
     */
    @Override
    public final void run() {
        CastSection.CastSectionHandler castSectionHandler;
        ApiService apiService;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7:
                castSectionHandler = (CastSection.CastSectionHandler) target;
                CastSection castSection = castSectionHandler.this$0;
                castSection.listener.onChanged(castSection.state);
                break;
            default:
                apiService = (ApiService) target;
                apiService.callback.onComplete();
                break;
        }
    }

    /**
     * Ignores the Void result and takes one task each from firebaseRemoteConfig.d.b() and e.b().
     * whenAllComplete waits for both whether they succeed or fail, and the continuation a_2 then
     * runs on executor c with both tasks, so it can read each outcome.
     */
    @Override
    public final Task then(Object obj) {
        FirebaseRemoteConfig firebaseRemoteConfig;
        Task firstTask;
        Task secondTask;
        final Task task;
        firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        com.google.firebase.remoteconfig.a_2 continuation;
        Void result = (Void) obj;
        firstTask = firebaseRemoteConfig.d.b();
        secondTask = firebaseRemoteConfig.e.b();
        task = Tasks.whenAllComplete(firstTask, secondTask);
        continuation = new com.google.firebase.remoteconfig.a_2(0, firebaseRemoteConfig, firstTask, secondTask);
        return task.continueWithTask(firebaseRemoteConfig.c, continuation);
    }

    public g0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 0 passes the ActivityResult to StripeBrowserLauncherActivity.n. Any other kind passes
     * an AddressLauncherResult, together with the callback target, to AddressLauncher.b.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                StripeBrowserLauncherActivity.n((StripeBrowserLauncherActivity) target, (androidx.activity.result.ActivityResult) obj);
                break;
            default:
                AddressLauncher.b((AddressLauncherResultCallback) target, (AddressLauncherResult) obj);
                break;
        }
    }

    /**
     * Ignores kind and always dispatches to a_2.p with the b_2 argument.
     */
    @Override
    public final void invoke(Object obj) {
        a_2.p((b_2.a_2) this.target, (b_2) obj);
    }

    /**
     * Returns whatever ClientHealthMetricsStore.b() produces, inside the guard's critical section.
     */
    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.target).b();
    }

    /**
     * Here target must be an Events instance, not the view model.
     */
    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.y((Events) this.target, status);
    }

    @Override
    public final void onUpdateClientConfig() {
        MainPaysheetViewModel.r((MainPaysheetViewModel) this.target);
    }
}
