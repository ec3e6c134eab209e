// Stand-in for the Facebook Android SDK (com.facebook.internal): feature switches fetched from the
// Facebook service.
package com.facebook.internal;

public class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
