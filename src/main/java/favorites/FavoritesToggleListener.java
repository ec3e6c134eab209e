package favorites;

import android.view.View;

import listeners.ActionClickListener;
import media.MediaItem3;

/**
 * Adapter of the account's favourite movies (FavoritesFragment). A tap opens the movie; the
 * remove button asks, then takes it off the favourites on the server and reloads the list. The observer
 * fills items, activity and fragment and then calls notifyDataSetChanged.
 */
public final class FavoritesToggleListener extends FavoriteListAdapter<FavoritesFragment> {
    @Override
    String titleOf(MediaItem3 movie) {
        return movie.getTitle();
    }

    /**
     * The remove button asks first (listeners.ActionClickListener 7); the confirmed title leaves
     * the account's favourites and the list reloads.
     */
    @Override
    View.OnClickListener removeListener(MediaItem3 movie) {
        return new ActionClickListener(7, new FavoritesPresenter.SettingsDialogHandler(fragment.presenter), movie);
    }
}
