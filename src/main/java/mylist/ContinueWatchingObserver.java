package mylist;

import library.ContinueWatchingFragment;

/** The details fetch of a continue-watching row: opens the movie's details screen (see MovieDetailsObserver). */
public final class ContinueWatchingObserver extends MovieDetailsObserver {
    public final ContinueWatchingFragment.ContinueWatchingHolder holder;

    public ContinueWatchingObserver(ContinueWatchingFragment.ContinueWatchingHolder holder) {
        super(holder.this$0.context);
        this.holder = holder;
    }
}
