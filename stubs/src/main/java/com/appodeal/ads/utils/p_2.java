// Stand-in for an Appodeal SDK internal (R8 name p_2) whose nested step a_2.a() a dispatcher
// reaches. The stand-in SDK keeps no state for it, so the step has nothing to do.
package com.appodeal.ads.utils;

public class p_2 {
    public static class a_2 {
        public static void a(a_2 self) {
        }
    }
}
