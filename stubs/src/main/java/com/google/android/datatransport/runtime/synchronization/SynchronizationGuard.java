// Stand-in for Google datatransport (com.google.android.datatransport.runtime.synchronization): runs a
// critical section under the event store's lock. Only the CriticalSection shape is used by the first
// commit.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    <T> T runCriticalSection(CriticalSection<T> section);

    /**
     * The real interface has execute() only. Two first-commit classes implement it under the shrunk
     * name l(), the others as execute(), so each defaults to the other; an implementation overrides one.
     */
    interface CriticalSection<T> {
        default T execute() {
            return l();
        }

        default T l() {
            return execute();
        }
    }
}
