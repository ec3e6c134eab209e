// Stand-in for the AppLovin MAX mediation debugger's waterfall (R8 name a_2): its name.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
