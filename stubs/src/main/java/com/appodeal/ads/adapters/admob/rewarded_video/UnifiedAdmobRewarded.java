// Stand-in for the Appodeal SDK's AdMob rewarded adapter: an earned AdMob reward finishes the
// Appodeal rewarded ad.
package com.appodeal.ads.adapters.admob.rewarded_video;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

public class UnifiedAdmobRewarded {
    public static void a(UnifiedRewardedCallback callback, RewardItem reward) {
        callback.onAdFinished();
    }
}
