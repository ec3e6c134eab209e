package repositories;

import androidx.lifecycle.LiveData;

import db.CacheDao;
import db.DownloadProgress;
import db.FavoritesDao;
import db.HistoryDao;
import db.MediaDatabase;
import db.ResumeDao;
import entities.History;
import io.reactivex.Observable;
import settings.SettingsManager;
import media.MediaItem3;
import models.MediaItem2;

/**
 * The media repository the player lists and details screens are handed (not the Retrofit
 * interface of the same simple name): the backend service under its several names, the local
 * stores and the settings.
 */
public class ApiService extends data.ItemRepository {
    /** Type under which episode resume positions are stored locally. */
    public static final String EPISODE = "episode";

    public final network.ApiService api;
    public final network.ApiService service;
    public final network.ApiService apiService;
    public final network.ApiService imdbApi;
    /** This repository under the name the comment actions reach it by. */
    public final ApiService requestApi = this;
    /** This repository under the name the episode comment sheets post through. */
    public final ApiService comments = this;
    public final network.ApiService commentApi;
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
    /** The resume positions under the name the episode lists use. */
    public final ResumeDao episodeDao;
    public final SettingsManager settingsManager;

    public ApiService(network.ApiService service, MediaDatabase database, SettingsManager settingsManager) {
        super(database.historyDao());
        this.api = service;
        this.service = service;
        this.apiService = service;
        this.imdbApi = service;
        this.commentApi = service;
        this.database = database;
        this.mediaDao = database.favoritesDao();
        this.favoritesDb = mediaDao;
        this.dao = mediaDao;
        this.cacheDao = database.cacheDao();
        this.cache = cacheDao;
        this.historyDao = database.historyDao();
        this.resumeDao = database.resumeDao();
        this.episodeDao = resumeDao;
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
        return service.getMovieResume(id, code());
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

    /** Posts a comment on a series episode. */
    public Observable<comments.CommentItem> postEpisodeComment(String comment, String episodeId) {
        return service.postEpisodeComment(comment, episodeId);
    }

    /** Comments of a series episode. */
    public Observable<content.SourceList> getEpisodeComments(int episodeId, String code) {
        return service.getEpisodeComments(episodeId, code);
    }

    /** A series with its seasons, by id. */
    public Observable<media.MediaItem3> getSerieDetail(String id) {
        return service.getSeriesShowByTmdb(id, code());
    }

    /** A movie with its links, by id; code is the path code the caller has. */
    public Observable<media.MediaItem3> fetchDetails(String id, String code) {
        return service.getMediaDetailByTmdb(id, code);
    }

    /** The series of a home series card, by its id, as the item whose series details open. */
    public Observable<media.MediaItem3> fetchEpisodeById(String id) {
        return getSerieDetail(id);
    }

    /** Whether the title is in the local watchlist (the favourites table). */
    public boolean isInWatchlist(int id) {
        return mediaDao.isInWatchlist(id);
    }

    /** Keeps the title in the local watchlist; call off the main thread. */
    public void addToWatchlist(String id) {
        mediaDao.insert(new entities.MediaEntity(id, id, "anime", null, null, null));
    }

    /** Drops the title from the local watchlist; call off the main thread. */
    public void removeFromWatchlist(String id) {
        mediaDao.delete(new entities.MediaEntity(id, id, "anime", null, null, null));
    }

    /** Details of a movie by its TMDB id, for the given purchase code. */
    public Observable<MediaItem3> getDetailsByCode(Object tmdbId, String code) {
        return service.getMediaDetailByTmdb(String.valueOf(tmdbId), code);
    }

    /** Details of a series by its id, for the purchase code in the settings. */
    public Observable<MediaItem3> loadDetails(String id) {
        return service.getSeriesShowByTmdb(id, code());
    }

    /** Details of an anime by its id, for the purchase code in the settings. */
    public Observable<MediaItem3> fetchDetails(String id) {
        return service.getAnimeById(id, code());
    }

    /** Writes a title to the local watch history; runs off the main thread. */
    public void add(MediaItem3 media) {
        History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(),
                media.getTitle() != null ? media.getTitle() : media.getName(), media.getBackdropPath(), media.getLink());
        history.mediaType = media.getType();
        historyDao.insert(history);
    }

    /**
     * Writes what the player played to the local watch history; runs off the main thread. An
     * episode is kept as the Latest Episodes sheet keeps its rows, under its title's id with its
     * own name and id ("1" for a series'): the series screen's last-watched block reads that row,
     * and the episode's resume record by its id.
     */
    public void add(MediaItem3 media, db.PlaybackRequest playing) {
        if (playing == null || playing.episodeId == null) {
            add(media);
            return;
        }
        String episodeId = String.valueOf(playing.episodeId);
        History history = new History(media.getId(), episodeId, media.getPosterPath(),
                media.getTitle() != null ? media.getTitle() : media.getName(), media.getBackdropPath(), playing.videoUrl);
        history.mediaType = "serie".equals(media.getType()) ? "1" : media.getType();
        history.name = playing.episodeName;
        history.mediaId = episodeId;
        historyDao.insert(history);
    }

    /** Writes an episode to the local watch history; runs off the main thread. */
    public void add(MediaItem2 episode) {
        History history = new History(episode.getId(), episode.getId(), episode.getPosterPath(),
                episode.getTitle() != null ? episode.getTitle() : episode.getName(), episode.getStillPath(), episode.getLink());
        history.mediaType = episode.getType();
        historyDao.insert(history);
    }

    /** The details of an anime title (its server groups, seasons and episodes) by id. */
    public Observable<media.MediaItem3> getMediaDetails(String id) {
        String code = settingsManager.getSettings().code;
        return api.getAnimeShow(id, code != null ? code : utils.AppConfig.CODE);
    }

    /** My List seen from a title: a title is removed by its id and type. */
    public final class Favorites {
        public void delete(media.MediaItem3 media) {
            mediaDao.delete(new entities.MediaEntity(String.valueOf(media.getId()), null, media.getType(),
                    media.getTitle(), media.getPosterPath(), media.getBackdropPath()));
        }
    }

    /** The settings' purchase code, else the configured one while the settings carry none. */
    private String code() {
        String code = settingsManager.getSettings().code;
        return code != null ? code : utils.AppConfig.CODE;
    }
}
