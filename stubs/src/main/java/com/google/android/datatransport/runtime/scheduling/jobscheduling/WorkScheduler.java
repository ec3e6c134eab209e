// Stand-in for Google datatransport (com.google.android.datatransport.runtime.scheduling.jobscheduling):
// schedules an upload for a context; b(context, attempt) is schedule(context, attempt) shrunk.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void b(TransportContext context, int attemptNumber);
}
