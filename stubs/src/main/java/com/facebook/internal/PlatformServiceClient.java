// Stand-in for the Facebook Android SDK (com.facebook.internal): talks to the Facebook app's platform
// service, which is never installed here.
package com.facebook.internal;

import android.os.Bundle;

public class PlatformServiceClient {
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
