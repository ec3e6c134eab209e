// Stand-in for an Appodeal SDK internal (R8 name l_2) whose step a() a dispatcher reaches. The
// stand-in SDK keeps no state for it, so the step has nothing to do.
package com.appodeal.ads;

public class l_2 {
    public static void a(l_2 self) {
    }
}
