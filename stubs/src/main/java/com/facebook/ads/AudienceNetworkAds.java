// Stand-in for the Meta (Facebook) Audience Network SDK: initialisation succeeds on the main looper
// and no request goes to the network. A test makes the next interstitial load or show fail with
// AudienceNetworkAds.failNextLoad(true) / AudienceNetworkAds.failNextShow(true).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static boolean failLoad;
    private static boolean failShow;

    private AudienceNetworkAds() {
    }

    /** Makes the next interstitial load report an error. */
    public static synchronized void failNextLoad(boolean fail) {
        failLoad = fail;
    }

    /** Makes the next interstitial show report an error. */
    public static synchronized void failNextShow(boolean fail) {
        failShow = fail;
    }

    static synchronized boolean takeLoadFailure() {
        boolean fail = failLoad;
        failLoad = false;
        return fail;
    }

    static synchronized boolean takeShowFailure() {
        boolean fail = failShow;
        failShow = false;
        return fail;
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener initListener;

        InitSettingsBuilder() {
        }

        public InitSettingsBuilder withMediationService(String mediationService) {
            return this;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public void initialize() {
            final InitListener listener = initListener;
            if (listener == null) {
                return;
            }
            post(() -> listener.onInitialized(new InitResult() {
                @Override
                public boolean isSuccess() {
                    return true;
                }

                @Override
                public String getMessage() {
                    return "Initialized";
                }
            }));
        }
    }
}
