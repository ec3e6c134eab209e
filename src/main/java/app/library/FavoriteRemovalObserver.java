package app.library;

import library.RemovalToastObserver;
import lists.FavoritesFragment;

/** Confirms that a title left the user's favorites on the backend; a failure is only logged. */
public final class FavoriteRemovalObserver extends RemovalToastObserver {
    public final FavoritesFragment.FavoritesHolder holder;

    public FavoriteRemovalObserver(FavoritesFragment.FavoritesHolder holder) {
        super(holder.outer.context, holder.outer.disposables, "FavoriteRemoval", "removing a favorite failed");
        this.holder = holder;
    }
}
