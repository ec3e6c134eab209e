// Stand-in for Google datatransport (com.google.android.datatransport.runtime.scheduling.jobscheduling):
// reschedules uploads for every context with stored events. Fields keep their shrunk names
// (b event store, c work scheduler).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public final EventStore b;
    public final WorkScheduler c;

    public WorkInitializer(EventStore store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
