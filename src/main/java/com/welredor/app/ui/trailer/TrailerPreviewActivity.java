package com.welredor.app.ui.trailer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import databinding.ActivityTrailerPreviewBinding;
import dialogs.DialogUtils;
import media.MediaItem3;
import settings.SettingsManager;
import subtitles.Subtitle;
import utils.ViewUtils;

/**
 * A title's trailer or preview video. It reads the title from the "movie" extra;
 * app.ui.listeners.LiveDataDispatcher kind 14 picks the trailer source and fills the screen.
 */
public class TrailerPreviewActivity extends AppCompatActivity {
    public ActivityTrailerPreviewBinding binding;
    public SettingsManager settingsManager;
    public final MutableLiveData<MediaItem3> media = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrailerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settingsManager = new SettingsManager(this);
        MediaItem3 item = getIntent().getParcelableExtra("movie");
        if (item != null) {
            media.observe(this, new app.ui.listeners.LiveDataDispatcher(this, 14));
            media.setValue(item);
        }
    }

    /** Trailer source "All": the trailer when there is one, else the preview video. */
    public void playTrailers(String trailerUrl, String name, String backdrop, String previewUrl) {
        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            playTrailer(trailerUrl, name, backdrop, true);
        } else if (previewUrl != null && !previewUrl.isEmpty()) {
            playTrailer(previewUrl, name, backdrop, false);
        } else {
            DialogUtils.showTrailerUnavailable(this);
        }
    }

    /**
     * Plays url (a Youtube trailer, or the preview video) in the player. With the wifi_check
     * preference on, mobile data gets the wifi-required dialog instead.
     */
    public void playTrailer(String url, String title, String backdrop, boolean youtube) {
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("wifi_check", false) && onMobileData()) {
            DialogUtils.showWifiRequired(this);
            return;
        }
        ViewUtils.startTrailer(this, url, title, backdrop, settingsManager, url);
    }

    private boolean onMobileData() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public void loadBackground(String path) {
        ViewUtils.loadImage(this, binding.background, path);
    }

    /** Shows the genre names, separated by commas. */
    public void setGenres(List<Subtitle> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Subtitle genre : genres) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(genre.getName());
            }
        }
        binding.genresText.setText(names);
    }

    /** The bar shows half the ten-point rating. */
    public void setRating(float rating) {
        binding.ratingBar.setRating(rating / 2);
    }

    /** The play button starts the title's trailer again. */
    public void setupActions(MediaItem3 item) {
        binding.playButton.setOnClickListener(v -> playTrailers(item.getTrailerUrl(), item.getTitle(), item.getBackdropPath(), item.getPreviewVideo()));
    }

    public void bindMedia(MediaItem3 item) {
        setupActions(item);
    }

    /** The quality resolution of a trailer, read by StreamDialogClickListener as owner. */
    public static final class TrailerQualityCallback {
        public final TrailerPreviewActivity owner;

        public TrailerQualityCallback(TrailerPreviewActivity owner) {
            this.owner = owner;
        }
    }
}
