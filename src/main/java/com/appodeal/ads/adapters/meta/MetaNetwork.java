// Stand-in for the Appodeal SDK's Meta (Audience Network) adapter: its init listener (a) runs
// the success or failure action it was given. It lives in the app's sources, not in stubs/,
// because the listener is a MetaInitializer.InitCallback, a first-commit type.
package com.appodeal.ads.adapters.meta;

public final class MetaNetwork {
    private MetaNetwork() {
    }

    public static final class a implements MetaInitializer.InitCallback {
        private final Runnable onSuccess;
        private final Runnable onFailure;

        public a(Runnable onSuccess, Runnable onFailure) {
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
        }

        @Override
        public void onSuccess() {
            onSuccess.run();
        }

        @Override
        public void onFailure() {
            onFailure.run();
        }
    }
}
