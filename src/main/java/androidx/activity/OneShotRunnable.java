package androidx.activity;

/**
 * A task that runs at most once: ComponentDispatchRunnable kind 0 runs d, if it is still set, and
 * clears it.
 */
public final class OneShotRunnable {
    public Runnable d;

    public OneShotRunnable(Runnable task) {
        this.d = task;
    }
}
