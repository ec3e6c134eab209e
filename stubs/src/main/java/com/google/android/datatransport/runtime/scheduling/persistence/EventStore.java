// Stand-in for Google datatransport (com.google.android.datatransport.runtime.scheduling.persistence):
// the persisted event queue, with the members the first commit calls under their shrunk names.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** cleanUp(): drops expired events and returns how many were dropped. */
    int C();

    /** recordNextCallTime(context, timestampMs). */
    void S0(long timestampMs, TransportContext context);

    /** hasPendingEventsFor(context). */
    boolean B0(TransportContext context);

    /** loadActiveContexts(). */
    Iterable<TransportContext> i0();
}
