// Stand-in for the Facebook Android SDK (com.facebook.bolts): tells a task whether it was cancelled.
package com.facebook.bolts;

public class CancellationToken {
    private volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }

    public void cancel() {
        cancellationRequested = true;
    }
}
