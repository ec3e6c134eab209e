package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import app.ui.callbacks2.TopTenAdapter;
import entities.MediaEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;

/**
 * Click dispatcher; kind picks the branch and the types of target and payload. Kind 6: a top-ten
 * serie row opens the series details screen with the item under "movie"; kind 7 is the movie
 * details screen's favourite button.
 */
public final class ActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                TopTenAdapter adapter = ((TopTenAdapter.ViewHolder) target).adapter;
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem3) payload);
                adapter.context.startActivity(intent);
                return;
            }
            case 7:
                toggleMovieFavorite((MovieDetailsActivity) target, (MediaItem3) payload);
                return;
            case 11: {
                // The login snackbar of the series details screen: it goes away, the login screen
                // opens and the details screen closes.
                ((com.google.android.material.snackbar.Snackbar) target).dismiss();
                SerieDetailsActivity activity = (SerieDetailsActivity) payload;
                activity.startActivity(new Intent(activity, com.welredor.app.ui.login.LoginActivity.class));
                activity.finish();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 7, the movie details screen's favourite button. With auth enabled and a signed-in user
     * the server list changes (the answer sets the icon); the local My List, which the drawer
     * shows, follows in either case.
     */
    static void toggleMovieFavorite(MovieDetailsActivity activity, MediaItem3 movie) {
        MediaEntity entity = new MediaEntity(movie.getId(), movie.getTmdbId(), "movie", movie.getTitle(), movie.getPosterPath(), movie.getBackdropPath());
        if (activity.settingsManager.getSettings().getAuthEnabled() == 1 && activity.authManager.getUserInfo().getId() != null) {
            network.ApiService api = activity.loginViewModel.authRepository.api;
            (activity.inFavorite ? api.removeMovieFromFavorites(movie.getId()) : api.addMovieToFavorites(movie.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> keepMovieFavorite(activity, entity, !activity.inFavorite), activity.loginViewModel::onError);
            return;
        }
        keepMovieFavorite(activity, entity, !activity.repository.favoritesDao.isFavorite(Integer.parseInt(movie.getId())));
    }

    static void keepMovieFavorite(MovieDetailsActivity activity, MediaEntity entity, boolean favorite) {
        if (favorite) {
            activity.repository.favoritesDao.insert(entity);
        } else {
            activity.repository.favoritesDao.delete(entity);
        }
        showMovieFavorite(activity, favorite);
    }

    static void showMovieFavorite(MovieDetailsActivity activity, boolean favorite) {
        activity.inFavorite = favorite;
        activity.binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
