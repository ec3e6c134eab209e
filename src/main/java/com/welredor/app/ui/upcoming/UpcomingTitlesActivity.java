/*
 * Loads one upcoming title by its id from the API on an IO thread and publishes it on the main
 * thread into the upcoming LiveData, where the observer registered in onCreate receives it. The
 * request is held in a CompositeDisposable that onDestroy disposes, so a reply that arrives after
 * the screen is gone is not delivered.
 */
package com.welredor.app.ui.upcoming;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import databinding.ActivityUpcomingBinding;
import network.ApiClient;
import settings.SettingsManager;
import upcoming.AnimeItem;

/**
 * An upcoming title (the "id" extra): app.ui.listeners.SwitchingObserver kind 8 fills the screen
 * and starts its trailer.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {
    public ActivityUpcomingBinding binding;
    public SettingsManager settingsManager;
    /**
     * Holds the first entry of the reply, or null when the reply's list is null or empty; the
     * observer is called with that null too.
     */
    public final MutableLiveData<AnimeItem> upcoming = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpcomingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settingsManager = new SettingsManager(this);
        upcoming.observe(this, new app.ui.listeners.SwitchingObserver(this, 8));
        // A missing "id" extra falls back to 0, and that 0 is still sent to the API.
        int id = getIntent().getIntExtra("id", 0);
        // The stored settings code goes along with the id; an error is only logged, so upcoming is
        // never set and the observer is not called.
        disposables.add(ApiClient.create(this).apiService.getUpcomingShow(id, settingsManager.getSettings().code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show -> upcoming.setValue(show.getUpcoming() == null || show.getUpcoming().isEmpty() ? null : show.getUpcoming().get(0)),
                        error -> Log.e("UpcomingTitlesActivity", "upcoming title not loaded", error)));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cuts a pending request, so its callback cannot set a value on a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
