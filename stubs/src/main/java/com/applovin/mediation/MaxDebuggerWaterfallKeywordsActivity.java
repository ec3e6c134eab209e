// Stand-in for the AppLovin MAX mediation debugger's waterfall keywords screen: a plain activity
// that keeps the ad unit and waterfall it shows.
package com.applovin.mediation;

import android.app.Activity;
import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
    private a_2 adUnit;
    private com.applovin.impl.mediation.debugger.ui.d.a_2 waterfall;

    public void initialize(a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 waterfall, o_2 sdk) {
        this.adUnit = adUnit;
        this.waterfall = waterfall;
    }

    public a_2 getAdUnit() {
        return adUnit;
    }

    public com.applovin.impl.mediation.debugger.ui.d.a_2 getWaterfall() {
        return waterfall;
    }
}
