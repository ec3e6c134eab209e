package mylist;

import browse.CategoryMediaAdapter;
import library.ContinueWatchingFragment;
import media.MediaItem3;

/** The details fetch of a continue-watching row: opens the title's details screen by its type (a movie's, a series' or an anime's). */
public final class ContinueWatchingObserver extends MovieDetailsObserver {
    public final ContinueWatchingFragment.ContinueWatchingHolder holder;

    public ContinueWatchingObserver(ContinueWatchingFragment.ContinueWatchingHolder holder) {
        super(holder.this$0.context);
        this.holder = holder;
    }

    @Override
    public void onNext(MediaItem3 media) {
        CategoryMediaAdapter.openDetails(holder.this$0.context, media);
    }
}
