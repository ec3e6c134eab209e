// Stand-in for the AppLovin MAX mediation debugger's waterfall (R8 name a_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
