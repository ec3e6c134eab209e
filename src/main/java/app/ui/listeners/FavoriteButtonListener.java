/*
 * Toggles the anime's favourite state, starting from the activity's isFavorite flag. When online
 * favourites are set to 1 and the user data has a token, the API add or remove call is used;
 * otherwise a MediaEntity is saved to or deleted from the repository's favourite store. Both paths
 * run on the io scheduler, toast on the main thread, and only log failures. The flag and the icon
 * are updated as soon as the call is started, without waiting for its result.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import entities.MediaEntity;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;

/**
 * Favourite button of the anime screen (kind 0): adds or removes the anime, online when online
 * favourites are on and the user has a token, else in the local list. The icon flips at once.
 */
public final class FavoriteButtonListener implements View.OnClickListener {
    private final int kind;
    private final AnimeDetailsActivity activity;
    private final MediaItem3 anime;

    public FavoriteButtonListener(int kind, AnimeDetailsActivity activity, MediaItem3 anime) {
        this.kind = kind;
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public void onClick(View v) {
        // The new state is computed once as the negation of the current flag, so the lambdas, the
        // toast and the final update all use the same value.
        boolean add = !activity.isFavorite;
        Integer online = activity.settingsManager.getSettings().getFavoriteOnline();
        // getUserData() is null-checked before its token is read; any missing piece falls back to
        // the local list.
        if (online != null && online == 1 && activity.authManager.getUserData() != null && activity.authManager.getUserData().getToken() != null) {
            (add ? activity.loginViewModel.authRepository.apiService.addAnimeToFavorites(anime.getId())
                    : activity.loginViewModel.authRepository.apiService.removeAnimeFromFavorites(anime.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> toast(add), error -> Log.e("FavoriteButtonListener", "favourite not changed", error));
        } else {
            // The local entry is typed "anime" and built from the anime's id, tmdb id, name,
            // poster and backdrop.
            MediaEntity entity = new MediaEntity(anime.getId(), anime.getTmdbId(), "anime", anime.getName(), anime.getPosterPath(), anime.getBackdropPath());
            Completable.fromAction(() -> {
                if (add) {
                    activity.mediaRepository.favoriteStore.save(entity);
                } else {
                    activity.mediaRepository.favoriteStore.delete(entity);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> toast(add), error -> Log.e("FavoriteButtonListener", "favourite not changed", error));
        }
        activity.isFavorite = add;
        activity.binding.favoriteImage.setImageResource(add ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    private void toast(boolean added) {
        // The wording follows the requested action, for example "Added Naruto" or "Removed
        // Naruto".
        Toast.makeText(activity, (added ? "Added " : "Removed ") + anime.getName(), Toast.LENGTH_SHORT).show();
    }
}
