// Stand-in for the Unity Ads SDK's bidding manager: c() hands it signals to send; the stand-in has
// no ad server to send them to.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
