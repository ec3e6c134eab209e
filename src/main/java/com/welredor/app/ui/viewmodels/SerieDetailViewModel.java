package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import content.SourceList;
import credits.Credits;
import db.DownloadProgress;
import consumers.LiveDataSetter;
import entities.MediaEntity;
import app.converter.CallbackHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AuthManager;
import media.MediaItem3;
import repositories.ApiService;
import settings.SettingsManager;
import states.WatchlistState;

/**
 * Series details screen: seasons and sources, credits, comments, feedback and the local
 * watchlist.
 */
public class SerieDetailViewModel extends BaseViewModel {
    public final ApiService repository;
    public final SettingsManager settingsManager;
    public final AuthManager authManager;

    public final MutableLiveData<SourceList> sourceList = new MutableLiveData<>();
    public final MutableLiveData<Credits> credits = new MutableLiveData<>();
    public final MutableLiveData<SourceList> comments = new MutableLiveData<>();
    /** The same comments under the name the movie screen uses. */
    public final MutableLiveData<SourceList> movieComments = comments;
    /** Result of a feedback or comment call. */
    public final MutableLiveData<WatchlistState> resultLiveData = new MutableLiveData<>();

    public SerieDetailViewModel(ApiService repository, SettingsManager settingsManager, AuthManager authManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
    }

    /** Loads the comments of the series into comments. */
    public void loadComments(int id) {
        compositeDisposable.add(repository.apiService.getSeriesDetailComments(id, code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(comments, 0), new CallbackHandler(this, 15)));
    }

    /** The saved resume position of an episode. */
    public LiveData<DownloadProgress> getResumeById(int episodeId) {
        return repository.getResumeById(episodeId);
    }

    /** The saved resume position of an episode, as the episode's mini-play dialog shows it. */
    public LiveData<DownloadProgress> getResumeByEpisode(Integer episodeId) {
        return getResumeById(episodeId);
    }

    /** Removes the series from the local watchlist. */
    public void removeFromWatchlist(MediaItem3 serie) {
        repository.mediaDao.delete(new MediaEntity(serie.getId(), null, "serie", serie.getTitle(), null, null));
    }
}
