// Stand-in for the AppLovin MAX SDK's mediated network adapter wrapper (R8 name g_2): b() gives
// the text that tags its log lines.
package com.applovin.impl.mediation;

public class g_2 {
    private final String adapterName;

    public g_2(String adapterName) {
        this.adapterName = adapterName;
    }

    public static String b(g_2 adapter) {
        return "[" + adapter.adapterName + "] ";
    }
}
