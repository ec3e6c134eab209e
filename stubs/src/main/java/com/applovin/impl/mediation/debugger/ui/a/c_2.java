// Stand-in for the AppLovin MAX mediation debugger step (R8 name c_2) that fills a just created
// waterfall keywords screen; the stand-in's debugger screens show nothing, so there is nothing to
// fill.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public class c_2 {
    public static void b(a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 waterfall, o_2 sdk,
                         MaxDebuggerWaterfallKeywordsActivity activity) {
    }
}
