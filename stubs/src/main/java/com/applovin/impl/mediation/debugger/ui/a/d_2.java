// Stand-in for the AppLovin MAX mediation debugger step (R8 name d_2) that fills a just created
// waterfalls list screen; the stand-in's debugger screens show nothing, so there is nothing to fill.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public class d_2 {
    public static void d(a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
