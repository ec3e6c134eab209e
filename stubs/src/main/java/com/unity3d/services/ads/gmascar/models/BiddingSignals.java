// Stand-in for the Unity Ads SDK: the bidding signals of the ad networks it mediates.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
    private final String rvSignal;
    private final String interstitialSignal;

    public BiddingSignals(String rvSignal, String interstitialSignal) {
        this.rvSignal = rvSignal;
        this.interstitialSignal = interstitialSignal;
    }

    public String getRvSignal() {
        return rvSignal;
    }

    public String getInterstitialSignal() {
        return interstitialSignal;
    }
}
