package app.ads;

import mylist.MovieDetailsObserver;

/**
 * Receives the details fetched for a title listed in the player and opens its details screen with
 * them under "movie" (MovieDetailsObserver). A failed fetch opens nothing.
 */
public final class RatingObserver extends MovieDetailsObserver {
    public final RatingFragment.RatingHolder holder;

    public RatingObserver(RatingFragment.RatingHolder holder) {
        super(holder.outer.context);
        this.holder = holder;
    }
}
