/*
 * Starts the Audience Network SDK once and passes its outcome to every listener that asked while
 * the start was pending. initialize2 queues the listener and starts the SDK only when no start is
 * already running. handleInitResult forwards a result to onInitFinished, which records it, copies
 * the queue and posts the copy to the main looper. There dispatchResults calls each listener and
 * then removes exactly those listeners. The queue and the initializing flag are guarded by the
 * MetaInitializer class lock.
 */
package com.appodeal.ads.adapters.meta;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.h_2;

import com.appodeal.ads.utils.Log;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.List;

public final class MetaInitializer {

    /**
     * Set only by initialize2 and cleared by onInitFinished; while it is true, later calls just
     * queue their listener.
     */
    public boolean initializing = false;
    public boolean initialized = false;

    /**
     * Pending listeners, created on the first initialize2 call made before initialization
     * succeeds, and null until then.
     */
    public ArrayList callbacks;

    public interface InitCallback {
        void onFailure();
        void onSuccess();
    }

    // Entry points used by the init listener and by the main-thread dispatch task.
    public static void handleInitResult(MetaInitializer initializer, Context context, AudienceNetworkAds.InitResult result) {
        initializer.processInitResult(context, result);
    }

    public static void notifyCallbacks(MetaInitializer initializer, List callbacks, AudienceNetworkAds.InitResult result) {
        initializer.dispatchResults(callbacks, result);
    }

    private void dispatchResults(List callbacks, AudienceNetworkAds.InitResult result){
        for (InitCallback callback : (List<InitCallback>)callbacks){
            if (result.isSuccess()) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }

        // Removes only the snapshot's listeners, so a listener queued after the snapshot was taken
        // waits for a later result.
        synchronized(MetaInitializer.class) {
            this.callbacks.removeAll(callbacks);
        }
    }

    private void processInitResult(Context context, AudienceNetworkAds.InitResult result){
        onInitFinished(context, result);
    }

    public final void onInitFinished(Context context, AudienceNetworkAds.InitResult result) {
        Log.log("Network", "Log", String.format("Meta %s", result.getMessage()));
        this.initialized = result.isSuccess();
        this.initializing = false;

        if (this.callbacks != null) {
            final List finishedCallbacks;
            synchronized (MetaInitializer.class) {
                // The copy is made under the lock so the main-thread loop walks a list that
                // concurrent initialize2 calls cannot change.
                finishedCallbacks = new ArrayList(this.callbacks);
            }
            new Handler(context.getMainLooper()).post(new b_2(this, finishedCallbacks, result));
        }
    }

    public final void initialize2(Context context, String mediationPlatform, MetaNetwork.a listener) {
        synchronized (MetaInitializer.class) {
            // When already initialized, the listener's onSuccess runs at once on the calling
            // thread and the listener is never queued.
            if (isInitialized()) {
                listener.onSuccess();
                return;
            } else {
                if (this.callbacks == null) {
                    this.callbacks = new ArrayList();
                }
                callbacks.add(listener);
            }
        }

        // Only the first caller that finds no start running goes on to build settings; the others
        // return with their listener already queued.
        synchronized (MetaInitializer.class) {
            if (initializing) {
                return;
            }
            initializing = true;
        }

        AudienceNetworkAds.InitSettingsBuilder settingsBuilder = AudienceNetworkAds.buildInitSettings(context);
        // TextUtils.isEmpty treats null and "" alike, so either skips the mediation service
        // setting.
        if (!TextUtils.isEmpty(mediationPlatform)) {
            settingsBuilder.withMediationService(mediationPlatform);
        }

        settingsBuilder.withInitListener(new h_2(3, this, context))
                .initialize();
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
