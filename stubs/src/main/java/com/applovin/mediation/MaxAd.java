// Stand-in for the AppLovin MAX SDK: a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
