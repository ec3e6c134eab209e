// Stand-in for Google datatransport (com.google.android.datatransport.runtime.scheduling.jobscheduling):
// uploads stored events. Fields keep their shrunk names (c event store, g clock, i client health
// metrics).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class Uploader {
    public final EventStore c;
    public final Clock g;
    public final ClientHealthMetricsStore i;

    public Uploader(EventStore store, Clock clock, ClientHealthMetricsStore metrics) {
        this.c = store;
        this.g = clock;
        this.i = metrics;
    }

    /** The wall clock the uploader reads. */
    public interface Clock {
        long getTime();
    }
}
