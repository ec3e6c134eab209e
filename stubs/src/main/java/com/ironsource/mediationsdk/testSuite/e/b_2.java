// Stand-in for an IronSource SDK test-suite internal (R8 name b_2): b.b() is a step a dispatcher
// reaches; the stand-in has no test suite, so it has nothing to do.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {
    public static class b {
        public static void b(b self) {
        }
    }
}
