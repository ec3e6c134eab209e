// Stand-in for the Unity Ads SDK: the bidding signals of the ad networks it mediates.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
