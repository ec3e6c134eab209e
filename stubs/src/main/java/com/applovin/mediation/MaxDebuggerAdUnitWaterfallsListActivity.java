// Stand-in for the AppLovin MAX mediation debugger's waterfalls list screen: a plain activity
// that keeps the ad unit it shows.
package com.applovin.mediation;

import android.app.Activity;
import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
    private a_2 adUnit;

    public void initialize(a_2 adUnit, o_2 sdk) {
        this.adUnit = adUnit;
    }

    public a_2 getAdUnit() {
        return adUnit;
    }
}
