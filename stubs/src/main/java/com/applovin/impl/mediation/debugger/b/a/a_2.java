// Stand-in for the AppLovin MAX mediation debugger's ad unit (R8 name a_2).
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
