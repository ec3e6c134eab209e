/*
 * Captures two values and a millisecond delay for two callbacks, with no kind code, so the
 * callback used decides how first and second are read. execute adds the delay to uploader.g's
 * current time and passes the sum with the TransportContext to uploader.c.S0. invoke forwards all
 * three values and the event to a_2.z.
 */
package com.applovin.exoplayer2.a;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class e_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;
    public final long delayMillis;

    public e_2(Object first, long delayMillis, Object second) {
        this.first = first;
        this.second = second;
        this.delayMillis = delayMillis;
    }

    /**
     * Worked example: a getTime of 1000 and a delayMillis of 500 pass 1500. The result is always
     * null.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        long delay = delayMillis;
        long time = uploader.g.getTime() + delay;
        uploader.c.S0(time, transportContext);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.z((b_2.a_2) this.first, this.second, this.delayMillis, (b_2) obj);
    }
}
