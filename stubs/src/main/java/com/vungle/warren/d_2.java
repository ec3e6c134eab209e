// Stand-in for the Vungle 6 SDK's ad loader (R8 name d_2): the pending load operations by request
// (field b); l() starts loading a request's placement through Vungle.loadAd.
package com.vungle.warren;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 {
    public final Map<k_2, f_2> b = new ConcurrentHashMap<>();

    public void l(k_2 request) {
        Vungle.loadAd(request.d, null);
    }

    /** A pending load operation. */
    public static class f_2 {
        private final k_2 request;
        private long delayMillis;

        public f_2(k_2 request, long delayMillis) {
            this.request = request;
            this.delayMillis = delayMillis;
        }

        /** Sets the delay before the load and returns its request. */
        public k_2 a(long delayMillis) {
            this.delayMillis = delayMillis;
            return request;
        }
    }
}
