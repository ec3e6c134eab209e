// Stand-in for the Appodeal SDK's native ad adapter callback.
package com.appodeal.ads.unified;

public interface UnifiedNativeCallback {
    void onAdLoaded(Object nativeAd);
}
