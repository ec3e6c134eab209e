package repository;

import responses.RatingResponse;
import config.AppSettings;
import db.FavoritesDao;
import db.HistoryDao;
import db.MediaDatabase;
import db.ResumeDao;
import io.reactivex.Observable;
import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

/**
 * Titles, ratings, comments and the local favourites, history and resume stores. The backend
 * service is reached under the several names the screens use for it.
 */
public class MediaRepository {
    public final ApiService apiService;
    public final ApiService api;
    public final ApiService commentApi;
    public final ApiService reportApi;
    public final ApiService creditsApi;
    public final ApiService castService;
    public final ApiService statusApi;
    public final FavoritesDao favoritesDao;
    public final FavoritesDao favoriteStore;
    public final FavoritesDao mediaDao;
    /** Animes are kept as favourites rows of type "anime". */
    public final FavoritesDao animeDao;
    public final HistoryDao historyDao;
    public final ResumeDao resumeStore;
    public final SettingsManager settingsManager;

    public MediaRepository(ApiService apiService, MediaDatabase database, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.api = apiService;
        this.commentApi = apiService;
        this.reportApi = apiService;
        this.creditsApi = apiService;
        this.castService = apiService;
        this.statusApi = apiService;
        this.favoritesDao = database.favoritesDao();
        this.favoriteStore = favoritesDao;
        this.mediaDao = favoritesDao;
        this.animeDao = favoritesDao;
        this.historyDao = database.historyDao();
        this.resumeStore = database.resumeDao();
        this.settingsManager = settingsManager;
    }

    /**
     * Fetches the app settings for the purchase code and keeps them in the settings manager, so
     * they survive a restart.
     */
    public Observable<AppSettings> getSettings(String code) {
        return apiService.getSettings(code).doOnNext(settingsManager::saveSettings);
    }

    /** Details of a title by its id, or a movie's by its TMDB id, for the purchase code in the settings. */
    public Observable<MediaItem3> getDetails(Object tmdbId) {
        return getDetailsByCode(tmdbId, settingsManager.getSettings().code);
    }

    /** Details of a movie by its TMDB id, for the given purchase code. */
    public Observable<MediaItem3> getDetailsByCode(Object tmdbId, String code) {
        return apiService.getMediaDetailByTmdb(String.valueOf(tmdbId), code);
    }

    /** The app settings last stored (ad network, ad ids, cast mode ...). */
    public AppSettings getConfig() {
        return settingsManager.getSettings();
    }

    /** Sends a rating of a title of the given type ("movie", "serie", "anime"). */
    public Observable<RatingResponse> addRating(Object mediaId, double rating, String type) {
        return apiService.addMediaRating(String.valueOf(mediaId), rating, type);
    }

    public Observable<RatingResponse> submitRating(Object mediaId, double rating, String type) {
        return addRating(mediaId, rating, type);
    }

    /** Adds the title to the local list of favourites. */
    public void addMedia(media.MediaItem3 media) {
        favoritesDao.save(entityOf(media));
    }

    /** Adds the title to the local list of favourites, or takes it out when it is there already. */
    public void toggle(media.MediaItem3 media) {
        if (media.getId() != null && favoritesDao.isFavorite(Integer.parseInt(media.getId()))) {
            favoritesDao.delete(entityOf(media));
        } else {
            favoritesDao.save(entityOf(media));
        }
    }

    private static entities.MediaEntity entityOf(media.MediaItem3 media) {
        return new entities.MediaEntity(media.getId(), media.getTmdbId(), media.getType(), media.getTitle(), media.getPosterPath(), media.getBackdropPath());
    }

    /** Empties the local list of favourites. */
    public void clearMyList() {
        favoritesDao.clear();
    }

    /** Removes a title from the user's saved list on the backend. */
    public Observable<db.WatchlistResult> removeFavorite(String id) {
        return apiService.removeMovieFromFavorites(id);
    }
}
