// Stand-in for Google datatransport (com.google.android.datatransport.runtime): which backend and
// priority a batch of events goes to.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    private final String backendName;
    private final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        // Compares backend name and priority only; the real class also compares extras.
        return o instanceof TransportContext && ((TransportContext) o).backendName.equals(backendName)
                && ((TransportContext) o).priority == priority;
    }

    @Override
    public int hashCode() {
        return backendName.hashCode() * 31 + priority;
    }
}
