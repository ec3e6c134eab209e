// Stand-in for a BidMachine SDK internal (R8 name b_2): a() is a step a dispatcher reaches, which
// has nothing to do without the SDK; c_2.b() reports a load failure to an ad's callback.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class b_2 {
    public static void a(b_2 self) {
    }

    public static class c_2 {
        public static void b(BMError error, AdProcessCallback callback) {
            callback.processLoadFail(error);
        }
    }
}
