/*
 * Adapts one stored target object to many callback interfaces, so a single instance can be handed
 * to any caller that wants one of them. Each callback casts target to the type its caller expects
 * and passes the arguments on, usually to a method or static helper of that type. kind matters
 * only in accept and run, where it chooses among several target types. Every other method ignores
 * kind and fixes the target type itself. Both fields are set once in the constructor, so the
 * target's type must match the callback that will actually fire, or the cast throws
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Canvas;
import android.view.Display;

import androidx.preference.Preference;

import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.services.firebase.FirebaseService;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.downloadmanager.ui.settings.SettingsFragment;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.viewmodels.AnimeViewModel;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import catalog.CatalogFragment;
import consumers.ValueConsumer;
import fragments.ContentFragment;
import kotlin.jvm.functions.Function0;
import io.sentry.SentryLevel;
import lists.ItemListAdapter;
import logging.Logger;
import preferences.EmittingChangeListener;
import preferences.ListenerUnregistration;
import preferences.PreferenceChangeSource;
import tasks.TaskAction;
import tasks.TaskHandler;
import widgets.WidgetController;

import java.io.IOException;
import java.util.List;

/**
 * Shared callback implementation; {@code kind} selects the behaviour for methods used by several callers.
 */
public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2,
        com.applovin.exoplayer2.m.m_2.b_2.a_2, OnUserEarnedRewardListener, OnSuccessListener,
        CastStateListener, ObservableOnSubscribe, ValueConsumer, Preference.OnPreferenceClickListener,
        TabLayoutMediator.TabConfigurationStrategy, TaskAction, TaskHandler, SDKInterceptFinishListener,
        DialogMaker.PositiveClickListener, io.sentry.k0_2.b_2, io.sentry.util.HintUtils.SentryConsumer {
    /**
     * Branch selector read only by accept and run; a value with no matching case goes to the
     * default branch of those methods.
     */
    public final int kind;
    /**
     * Receiver for every forwarded call; its runtime type must satisfy the cast in whichever
     * callback is invoked.
     */
    public final Object target;

    /**
     * Arguments come as target then kind; both ints and objects are accepted unchecked, so a wrong
     * pairing only surfaces when a callback casts.
     */
    public l_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 8, 13 and 14 have their own branches. Every other kind takes the default branch,
        // which expects a sentry target and a DiskFlushNotification value.
        switch (kind) {
            case 8:
                ((ItemListAdapter) target).submitItems((List) value);
                return;
            case 13: {
                ContentFragment fragment = (ContentFragment) target;
                Throwable throwable = (Throwable) value;
                // The throwable is logged before the error layout is shown, so the log entry
                // exists even if the view update fails.
                Logger.instance.logThrowable(throwable);
                // 0 is View.VISIBLE, which reveals the error layout held in the fragment's
                // binding.
                fragment.binding.errorLayout.setVisibility(0);
                return;
            }
            case 14:
                AnimeViewModel.onLoadError((AnimeViewModel) target, (Throwable) value);
                return;
            default: {
                io.sentry.transport.b_2.b_3 sender = (io.sentry.transport.b_2.b_3) target;
                io.sentry.hints.DiskFlushNotification hint = (io.sentry.hints.DiskFlushNotification) value;
                // The hint is marked flushed before the debug line is written through the logger
                // reached from the sender's outer instance.
                hint.markFlushed();
                sender.this$0.e.getLogger().log(SentryLevel.DEBUG, "Disk flush envelope fired");
                return;
            }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        PreferenceChangeSource source = (PreferenceChangeSource) this.target;
        EmittingChangeListener listener = new EmittingChangeListener(emitter);
        // Registration happens only while the emitter is live, and the cancellable is attached in
        // the same branch, so every registered listener has a matching unregistration when the
        // subscription is disposed.
        if (!emitter.isDisposed()) {
            source.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            ListenerUnregistration unregistration = new ListenerUnregistration(source, listener);
            emitter.setCancellable(unregistration);
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        ((SettingsFragment) this.target).handlePreferenceClick(preference.getKey());
        // Returning true reports the click as handled, so the preference takes no default action
        // of its own.
        return true;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        CatalogFragment fragment = (CatalogFragment) this.target;
        // Browse-only mode labels just positions 0 and 1; the normal mode labels up to four tabs.
        if (fragment.settingsManager.getSettings().getBrowseOnly() == 1) {
            if (position == 0) {
                tab.setText("Browse");
            } else if (position == 1) {
                tab.setText(fragment.getResources().getString(R.string.networks));
            }
        } else if (position == 0) {
            tab.setText(fragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(fragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            // Position 2 shows animes when that is enabled, otherwise networks when that is
            // enabled; with both off the tab keeps its existing text. Example: anime on gives
            // movies, series, animes, networks; anime off and networks on gives networks at
            // position 2.
            if (fragment.settingsManager.getSettings().getAnimeEnabled().intValue() == 1) {
                tab.setText(fragment.getResources().getString(R.string.animes));
            } else if (fragment.settingsManager.getSettings().getNetworksEnabled() == 1) {
                tab.setText(fragment.getResources().getString(R.string.networks));
            }
        } else if (position == 3) {
            tab.setText(fragment.getResources().getString(R.string.networks));
        }
    }

    @Override
    public final void onCastStateChanged(int state) {
        // 1 means no cast devices are available
        if (state != 1) {
            ((AnimeDetailsActivity) this.target).onCastDevicesAvailable();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // Kind 11 pushes the player's current UI state into its player UI.
                player.playerUi.update(player.uiState);
                return;
            }
            default: {
                // The default kind expects an update task and reaches its enclosing controller,
                // whose listener receives the controller's current state.
                WidgetController controller = ((WidgetController.UpdateTask) target).this$0;
                controller.listener.onUpdate(controller.state);
                return;
            }
        }
    }

    /**
     * Not an override here: forwards the canvas together with the target layout to
     * MaskableFrameLayout's static helper.
     */
    public final void a(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) target, canvas);
    }

    @Override
    public final Object h() throws IOException {
        // Reads the next string token; an IOException from the reader propagates unchanged.
        return ((io.sentry.JsonObjectReader) target).nextString();
    }

    @Override
    public final void invoke(Object listener) {
        // The stored target goes first and the incoming listener second.
        a_2.I((b_2.a_2) target, (b_2) listener);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) target, display);
    }

    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        DialogPresets.c((Function0) target, dialogMaker);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.B((Events) target, status);
    }

    @Override
    public final void onSuccess(Object result) {
        // The success result is cast to String before being forwarded with the service.
        FirebaseService.a((FirebaseService) target, (String) result);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) target, rewardItem);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // The incoming buffer is narrowed to k_2, so only buffers of that type can be released
        // through this path.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
    }
}
