/*
 * Routes a tap by kind. Only kind 15 is handled: it toggles a streaming title's favourite state on
 * its details screen, and any other kind throws IllegalStateException. The toggle writes either to
 * the server or to the local favourites table. showFavorite then sets the activity's isFavorite
 * flag and the icon together.
 */
package dispatch;

import android.view.View;

import com.welredor.app.R;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import entities.MediaEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;

/** Click listener on a title's button; kind picks the screen and the action. */
public final class ActionClickListener extends KindClickListener {
    public ActionClickListener(int kind, Object target, Object item) {
        super(kind, target, item);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
                toggleStreamingFavorite((StreamingetailsActivity) target, (MediaItem3) item);
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }

    /**
     * The streaming details screen's favourite button. With online favourites and a signed-in user
     * the server list changes (the answer sets the icon); otherwise the local My List does.
     */
    static void toggleStreamingFavorite(StreamingetailsActivity activity, MediaItem3 media) {
        // Both conditions must hold. For example, a setting of 1 with no access token falls
        // through to the local list.
        if (activity.settingsManager.getSettings().getFavoritesOnline() == 1 && activity.authManager.getAuth().getAccessToken() != null) {
            // The current isFavorite picks removal or addition. On success the state flips on the
            // main thread; an error leaves the flag and the icon unchanged.
            network.ApiService api = activity.loginViewModel.authRepository.apiService;
            (activity.isFavorite ? api.removeStreamingFromFavorites(media.getId()) : api.addStreamingToFavorites(media.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> showFavorite(activity, !activity.isFavorite), error -> { });
            return;
        }
        // A non-numeric id makes parseInt throw. An id of "42" becomes 42 for the lookup, while
        // the entity keeps the string.
        int id = Integer.parseInt(media.getId());
        MediaEntity entity = new MediaEntity(media.getId(), media.getTmdbId(), "streaming", media.getName(), media.getPosterPath(), media.getBackdropPath());
        // Here the table decides the toggle, not the isFavorite flag.
        if (activity.mediaRepository.favoritesDao.isFavorite(id)) {
            activity.mediaRepository.favoritesDao.delete(entity);
            showFavorite(activity, false);
        } else {
            activity.mediaRepository.favoritesDao.insert(entity);
            showFavorite(activity, true);
        }
    }

    public static void showFavorite(StreamingetailsActivity activity, boolean favorite) {
        activity.isFavorite = favorite;
        activity.binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
