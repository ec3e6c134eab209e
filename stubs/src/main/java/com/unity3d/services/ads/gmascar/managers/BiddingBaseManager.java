// Stand-in for the Unity Ads SDK's bidding manager: keeps the signals it was handed (c()).
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    private BiddingSignals signals;

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }

    public BiddingSignals getSignals() {
        return signals;
    }
}
