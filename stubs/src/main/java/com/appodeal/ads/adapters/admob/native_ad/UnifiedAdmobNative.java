// Stand-in for the Appodeal SDK's AdMob native adapter: hands a loaded AdMob native ad on to
// Appodeal's callback.
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class UnifiedAdmobNative {
    public static void a(UnifiedAdmobNative adapter, UnifiedNativeCallback callback, NativeAd nativeAd) {
        callback.onAdLoaded(nativeAd);
    }
}
