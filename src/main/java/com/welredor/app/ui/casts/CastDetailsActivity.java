/*
 * Builds a cast member's page: the layout is inflated with its content hidden, a
 * MovieDetailViewModel is set up through a hand-written factory, and two RxJava requests for the
 * member in the "cast" extra start. Each request runs on the io scheduler, delivers on the main
 * thread, and writes its result into one of the two LiveData fields, whose observers then update
 * the screen. Both subscriptions are added to the view model's compositeDisposable.
 */
package com.welredor.app.ui.casts;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welredor.app.ui.viewmodels.MovieDetailViewModel;

import credits.CastMember;
import credits.Credits;
import databinding.ActivityCastDetailBinding;
import db.MediaDatabase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import repository.MediaRepository;
import settings.SettingsManager;

/**
 * A cast member's screen. It reads the member from the "cast" extra and loads their details:
 * app.ui.listeners.LiveDataObserver2 kind 1 shows them with the filmography, and
 * LiveDataDispatcher kind 1 arms the Twitter, Facebook and Instagram icons once the member's
 * external ids arrive.
 */
public class CastDetailsActivity extends AppCompatActivity {
    public static int DEFAULT_TYPE;

    public ActivityCastDetailBinding binding;
    public SettingsManager settingsManager;
    public MovieDetailViewModel movieDetailViewModel;
    /** The same view model under the name the filmography observer reads. */
    public MovieDetailViewModel viewModel;
    /** The member's details; LiveDataObserver2 kind 1 renders them. */
    public final MutableLiveData<CastMember> castDetail = new MutableLiveData<>();
    /** The member's Twitter, Facebook and Instagram ids (TMDB external ids). */
    public final MutableLiveData<Credits> externalIds = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCastDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts hidden; nothing in onCreate makes it visible again.
        binding.contentLayout.setVisibility(View.GONE);

        settingsManager = new SettingsManager(this);
        ApiClient apiClient = ApiClient.create(this);
        MediaRepository repository = new MediaRepository(apiClient.apiService, MediaDatabase.getInstance(this), settingsManager);
        // The factory is needed because MovieDetailViewModel takes constructor arguments.
        // ViewModelProvider calls create only when this activity has no stored instance yet, so
        // after a rotation the existing model is returned.
        movieDetailViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new MovieDetailViewModel(repository, settingsManager);
            }
        }).get(MovieDetailViewModel.class);
        viewModel = movieDetailViewModel;

        CastMember member = getIntent().getParcelableExtra("cast");
        // Without the extra, no observer is registered and no request starts, so the content stays
        // hidden.
        if (member != null) {
            // Both observers follow this activity's lifecycle, so results that arrive after it is
            // destroyed reach no view.
            castDetail.observe(this, new app.ui.listeners.LiveDataObserver2(this, 1));
            externalIds.observe(this, new app.ui.listeners.LiveDataDispatcher(this, 1));
            // External ids come from TMDB, using the TMDB key from the settings. An error is only
            // logged, so externalIds keeps no value and its observer is never called.
            movieDetailViewModel.compositeDisposable.add(apiClient.tmdb.getPersonExternalIds(member.getId(), settingsManager.getSettings().getTmdbApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(externalIds::setValue, error -> Log.e("CastDetailsActivity", "external ids not loaded", error)));
            // The app's own backend takes the id as a string, along with the settings' code. On
            // failure castDetail stays empty and the details are never shown.
            movieDetailViewModel.compositeDisposable.add(apiClient.apiService.getCastDetail(String.valueOf(member.getId()), settingsManager.getSettings().code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(castDetail::setValue, error -> Log.e("CastDetailsActivity", "cast member not loaded", error)));
        }
    }
}
