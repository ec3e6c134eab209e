// Stand-in for an Appodeal SDK internal (R8 name ExchangeAd) whose step b() a dispatcher reaches. The
// stand-in SDK keeps no state for it, so the step has nothing to do.
package com.appodeal.ads.utils;

public class ExchangeAd {
    public static void b(ExchangeAd self) {
    }
}
