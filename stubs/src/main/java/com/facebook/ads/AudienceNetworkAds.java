// Stand-in for the Meta (Facebook) Audience Network SDK: initialisation succeeds on the main looper
// and no request goes to the network. A test makes the next interstitial load or show fail with
// AudienceNetworkAds.failNextLoad(true) / AudienceNetworkAds.failNextShow(true).
package com.facebook.ads;

import adswitch.NextFailure;
import android.content.Context;

public final class AudienceNetworkAds {
    private static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();

    private AudienceNetworkAds() {
    }

    /** Makes the next interstitial load report an error. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next interstitial show report an error. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }

    static boolean takeLoadFailure() {
        return LOAD.take();
    }

    static boolean takeShowFailure() {
        return SHOW.take();
    }

    static void post(Runnable event) {
        NextFailure.post(event);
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
