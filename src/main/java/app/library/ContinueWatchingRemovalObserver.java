package app.library;

import library.ContinueWatchingFragment;
import library.RemovalToastObserver;

/** Confirms that a title left the continue-watching row on the backend; a failure is only logged. */
public final class ContinueWatchingRemovalObserver extends RemovalToastObserver {
    public final ContinueWatchingFragment.ContinueWatchingHolder holder;

    public ContinueWatchingRemovalObserver(ContinueWatchingFragment.ContinueWatchingHolder holder) {
        super(holder.outer.context, holder.outer.disposables, "ContinueWatchingRemoval", "removing a continue-watching title failed");
        this.holder = holder;
    }
}
