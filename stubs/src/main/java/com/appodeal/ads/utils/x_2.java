// Stand-in for an Appodeal SDK internal (R8 name x_2) whose step e() a dispatcher reaches. The
// stand-in SDK keeps no state for it, so the step has nothing to do.
package com.appodeal.ads.utils;

public class x_2 {
    public static void e(x_2 self) {
    }
}
