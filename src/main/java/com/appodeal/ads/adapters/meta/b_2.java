// Stand-in for the Appodeal SDK's Meta adapter task (R8 name b_2) that MetaInitializer posts to
// the main looper: it tells the queued callbacks the Audience Network init result. It lives in
// the app's sources, not in stubs/, because MetaInitializer is a first-commit class.
package com.appodeal.ads.adapters.meta;

import com.facebook.ads.AudienceNetworkAds;

import java.util.List;

public final class b_2 implements Runnable {
    private final MetaInitializer initializer;
    private final List callbacks;
    private final AudienceNetworkAds.InitResult result;

    public b_2(MetaInitializer initializer, List callbacks, AudienceNetworkAds.InitResult result) {
        this.initializer = initializer;
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public void run() {
        MetaInitializer.notifyCallbacks(initializer, callbacks, result);
    }
}
