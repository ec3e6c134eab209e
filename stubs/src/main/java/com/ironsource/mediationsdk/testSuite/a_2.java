// Stand-in for an IronSource SDK test-suite internal (R8 name a_2): b() is a step a dispatcher
// reaches; the stand-in has no test suite, so it has nothing to do.
package com.ironsource.mediationsdk.testSuite;

public class a_2 {
    public static void b(a_2 self) {
    }
}
