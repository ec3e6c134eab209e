package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import content.SourceList;
import credits.Credits;
import app.converter.CallbackHandler;
import consumers.LiveDataSetter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;
import repository.MediaRepository;
import settings.SettingsManager;

/**
 * Movie details screen: the title, its sources, credits and comments.
 */
public class MovieDetailViewModel extends BaseViewModel {
    public final MediaRepository mediaRepository;
    /** The same repository under the name some screens use. */
    public final MediaRepository repository;
    public final SettingsManager settingsManager;
    /** This view model under the name the add-to-list action reads. */
    public final MovieDetailViewModel movieDetail = this;
    /** My List as the add-to-list action saves the movie to it. */
    public final MyList apiService = new MyList();

    public final MutableLiveData<MediaItem3> details = new MutableLiveData<>();
    /** Sources of the movie. */
    public final MutableLiveData<SourceList> movieState = new MutableLiveData<>();
    public final MutableLiveData<SourceList> movieComments = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsLiveData = new MutableLiveData<>();
    /** The same credits under the name some screens use. */
    public final MutableLiveData<Credits> credits = creditsLiveData;
    /** The first page of a cast member's filmography, as CastFilmographyLoader loads it. */
    public final MutableLiveData<List<MediaItem3>> moviesData = new MutableLiveData<>();
    /** Id of the cast member whose filmography is shown. */
    public final MutableLiveData<String> castIdLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(MediaRepository mediaRepository, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /** Loads the movie with this TMDB id into details. */
    public void loadDetails(int id) {
        compositeDisposable.add(mediaRepository.apiService.getMediaDetailByTmdb(String.valueOf(id), code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(details, 0), new CallbackHandler(this, 13)));
    }

    /** Loads the titles related to the movie (the row under its details) into movieState. */
    public void loadRelateds(int id) {
        compositeDisposable.add(mediaRepository.apiService.getMediaRelateds(id, code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(movieState, 0), new CallbackHandler(this, 13)));
    }

    /** Loads the comments of the movie into movieComments. */
    public void loadComments(int id) {
        compositeDisposable.add(mediaRepository.apiService.getMediaComments(id, code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(movieComments, 0), new CallbackHandler(this, 13)));
    }

    /** My List seen from the movie details screen: the movie is saved under its id and type. */
    public final class MyList {
        public void insert(MediaItem3 media) {
            mediaRepository.favoritesDao.insert(new entities.MediaEntity(media.getId(), media.getTmdbId(), media.getType(), media.getTitle(),
                    media.getPosterPath(), media.getBackdropPath()));
        }
    }
}
