// Stand-in for the AppLovin MAX mediation debugger's ad unit (R8 name a_2): its id.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
    private final String adUnitId;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
