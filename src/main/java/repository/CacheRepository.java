package repository;

import db.CacheDao;
import db.FavoritesDao;
import db.MediaDatabase;
import db.ResumeDao;
import media.MediaItem3;
import io.reactivex.Observable;
import network.ApiService;
import settings.SettingsManager;

/**
 * The local cache of titles with the backend calls the cached screens make (details, credits,
 * comments).
 */
public class CacheRepository {
    public final ApiService apiService;
    public final ApiService api;
    public final ApiService service;
    public final ApiService creditsApi;
    public final ApiService castService;
    public final CacheDao dao;
    public final CacheDao cache;
    public final FavoritesDao mediaDao;
    public final FavoritesDao favorites;
    public final FavoritesDao favoriteStore;
    public final ResumeDao resumeStore;
    public final SettingsManager settingsManager;

    public CacheRepository(ApiService apiService, MediaDatabase database, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.api = apiService;
        this.service = apiService;
        this.creditsApi = apiService;
        this.castService = apiService;
        this.dao = database.cacheDao();
        this.cache = dao;
        this.mediaDao = database.favoritesDao();
        this.favorites = mediaDao;
        this.favoriteStore = mediaDao;
        this.resumeStore = database.resumeDao();
        this.settingsManager = settingsManager;
    }

    /** Details of a movie by its TMDB id, for the purchase code in the settings. */
    public Observable<MediaItem3> getDetails(Object tmdbId) {
        return getDetailsByCode(tmdbId, settingsManager.getSettings().code);
    }

    /** Details of a movie by its TMDB id, for the given purchase code. */
    public Observable<MediaItem3> getDetailsByCode(Object tmdbId, String code) {
        return apiService.getMediaDetailByTmdb(String.valueOf(tmdbId), code);
    }

    /** Details of an anime by its id, for the purchase code in the settings. */
    public Observable<MediaItem3> fetchAnime(String id) {
        return apiService.getAnimeById(id, settingsManager.getSettings().code);
    }
}
