package mylist;

import library.FavoritesFragment;

/** The details fetch of a favourites row: opens the movie's details screen (see MovieDetailsObserver). */
public final class FavoritesObserver extends MovieDetailsObserver {
    public final FavoritesFragment.FavoritesHolder holder;

    public FavoritesObserver(FavoritesFragment.FavoritesHolder holder) {
        super(holder.this$0.context);
        this.holder = holder;
    }
}
