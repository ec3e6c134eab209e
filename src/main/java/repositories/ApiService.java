package repositories;

import androidx.lifecycle.LiveData;

import db.CacheDao;
import db.DownloadProgress;
import db.FavoritesDao;
import db.HistoryDao;
import db.MediaDatabase;
import db.ResumeDao;
import io.reactivex.Observable;
import settings.SettingsManager;

/**
 * The media repository the player lists and details screens are handed (not the Retrofit
 * interface of the same simple name): the backend service under its several names, the local
 * stores and the settings.
 */
public class ApiService {
    /** Type under which episode resume positions are stored locally. */
    public static final String EPISODE = "episode";

    public final network.ApiService api;
    public final network.ApiService service;
    public final network.ApiService apiService;
    public final network.ApiService imdbApi;
    /** This repository under the name the comment actions reach it by. */
    public final ApiService requestApi = this;
    /** The local cache under the name the cache-clearing step uses. */
    public final CacheDao cache;
    /** My List as the details screens remove titles from it. */
    public final Favorites favorites = new Favorites();
    /** Told when a write the repository ran in the background has finished. */
    public io.reactivex.CompletableObserver callback;
    public final MediaDatabase database;
    public final FavoritesDao mediaDao;
    public final FavoritesDao favoritesDb;
    /** The favourites store under the name the serie screen saves its series (SerieItem) with. */
    public final FavoritesDao dao;
    public final CacheDao cacheDao;
    public final HistoryDao historyDao;
    public final ResumeDao resumeDao;
    public final SettingsManager settingsManager;

    public ApiService(network.ApiService service, MediaDatabase database, SettingsManager settingsManager) {
        this.api = service;
        this.service = service;
        this.apiService = service;
        this.imdbApi = service;
        this.database = database;
        this.mediaDao = database.favoritesDao();
        this.favoritesDb = mediaDao;
        this.dao = mediaDao;
        this.cacheDao = database.cacheDao();
        this.cache = cacheDao;
        this.historyDao = database.historyDao();
        this.resumeDao = database.resumeDao();
        this.settingsManager = settingsManager;
    }

    /** Resume position of an episode stored on this device. */
    public LiveData<DownloadProgress> getLocalProgress(int episodeId) {
        return resumeDao.getResume(episodeId, EPISODE);
    }

    /**
     * Resume position the backend keeps for the title; the backend tells the profile apart by
     * the login token, so profileId is not sent.
     */
    public Observable<DownloadProgress> getRemoteProgress(String id, Object profileId) {
        return service.getMovieResume(id, settingsManager.getSettings().code);
    }

    /** Resume position of an episode stored on this device, by episode id. */
    public LiveData<DownloadProgress> getResumeById(int episodeId) {
        return getLocalProgress(episodeId);
    }

    /** Resume position the backend keeps for the episode or title. */
    public Observable<DownloadProgress> fetchResume(String id, String code) {
        return service.getMovieResume(id, code);
    }

    /** Reloads the comments of a series episode after a comment action, with the user's token. */
    public Observable<content.SourceList> sendAction(int episodeId, String token) {
        return getEpisodeComments(episodeId, token);
    }

    /** Comments of a series episode. */
    public Observable<content.SourceList> getEpisodeComments(int episodeId, String code) {
        return service.getEpisodeComments(episodeId, code);
    }

    /** My List seen from a title: a title is removed by its id and type. */
    public final class Favorites {
        public void delete(media.MediaItem3 media) {
            mediaDao.delete(new entities.MediaEntity(String.valueOf(media.getId()), null, media.getType(),
                    media.getTitle(), media.getPosterPath(), media.getBackdropPath()));
        }
    }
}
