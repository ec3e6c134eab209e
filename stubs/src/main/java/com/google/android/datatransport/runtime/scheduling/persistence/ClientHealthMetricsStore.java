// Stand-in for Google datatransport (com.google.android.datatransport.runtime.scheduling.persistence):
// counts of dropped events, with the members the first commit calls under their shrunk names.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ClientHealthMetricsStore {
    /** resetClientMetrics(). */
    void a();

    /** loadClientMetrics(). */
    Object b();

    /** recordLogEventDropped(count, reason, logSource). */
    void d(long count, LogEventDropped.Reason reason, String logSource);
}
