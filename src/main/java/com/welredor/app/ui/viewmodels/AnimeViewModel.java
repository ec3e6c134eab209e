package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import consumers.LiveDataSetter;
import content.SourceList;
import credits.Credits;
import app.ui.callbacks.ActionDispatcher;
import media.MediaItem3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.CacheRepository;
import repository.MediaRepository;
import responses.RelatedResponse;
import settings.SettingsManager;
import states.WatchlistState;

/**
 * Anime details screen: the chosen season, related titles, credits and comments.
 */
public class AnimeViewModel extends BaseViewModel {
    public final MediaRepository mediaRepository;
    public final CacheRepository cacheRepository;
    /** The cache repository under the name some screens use. */
    public final CacheRepository repository;
    public final SettingsManager settingsManager;

    /** Season picked in the spinner; the episode list follows it. */
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();
    public final MutableLiveData<RelatedResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<SourceList> comments = new MutableLiveData<>();
    /** The comments under the name the comment poster observes. */
    public final MutableLiveData<SourceList> commentsData = comments;
    /** The anime itself, as load fetched it. */
    public final MutableLiveData<media.MediaItem3> details = new MutableLiveData<>();
    /** Result of a sent comment. */
    public final MutableLiveData<WatchlistState> commentData = new MutableLiveData<>();
    /** The anime as last loaded by loadAnimeDetails. */
    public final MutableLiveData<MediaItem3> animeDetails = new MutableLiveData<>();

    public AnimeViewModel(MediaRepository mediaRepository, CacheRepository cacheRepository, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.cacheRepository = cacheRepository;
        this.repository = cacheRepository;
        this.settingsManager = settingsManager;
    }

    /** Loads the anime with this id into details. */
    public void load(int id) {
        compositeDisposable.add(mediaRepository.apiService.getAnimeShow(String.valueOf(id), code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(details, 0), new ActionDispatcher(this, 13)));
    }

    /** Loads the comments of the anime into comments. */
    public void loadComments(int id) {
        compositeDisposable.add(mediaRepository.apiService.getAnimeDetailComments(id, code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(comments, 0), new ActionDispatcher(this, 13)));
    }

    /** Loads the anime again (after a rating was sent) into animeDetails. */
    public void loadAnimeDetails(String id) {
        compositeDisposable.add(mediaRepository.apiService.getAnimeShow(id, code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(animeDetails, 0), new ActionDispatcher(this, 13)));
    }

    /** Loads the reviews (the comments) of the anime again. */
    public void loadReviews(String id) {
        loadComments(Integer.parseInt(id));
    }
}
