package com.welredor.app.ui.seriedetails;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.R;

import java.util.List;

import app.managers.TokenManager;
import databinding.ActivityEpisodeDetailBinding;
import episodes.Episode;
import listeners.ActivityClickListener;
import managers.AuthManager;
import managers.PremiumPlayback;
import models.MediaItem2;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The details of one episode (the "movie" extra, a MediaItem2): still, name and overview, and a
 * play button (listeners.ActivityClickListener kind 4) that starts the episode through Loader.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    public static int index;
    public static int state;
    public static int requestCode;
    public static int episodeIndex;
    public static int initialFlag;
    public static int REQUEST_CODE;
    public static int STATE;
    public static int code;
    public static int stateCode;

    public ActivityEpisodeDetailBinding binding;
    public SettingsManager settingsManager;

    private repositories.ApiService repository;

    /** The repository the played item is written to the local history with, made on first use. */
    public repositories.ApiService getRepository() {
        return repository != null ? repository : (repository = utils.ViewUtils.historyRepository(this, settingsManager));
    }
    /** The same settings under the name the stream chooser reads. */
    public SettingsManager activityContext;
    public AuthManager subscriptionManager;
    public PremiumPlayback premiumTracker;
    public RewardedAd rewardedAd;
    public String userAgent;
    public MediaItem2 item;
    /** The running Loader. */
    public CountDownTimer task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEpisodeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settingsManager = new SettingsManager(this);
        activityContext = settingsManager;
        subscriptionManager = new AuthManager(this);
        premiumTracker = new PremiumPlayback(new TokenManager(this));
        userAgent = settingsManager.getSettings().getUserAgent();

        item = getIntent().getParcelableExtra("movie");
        if (item != null) {
            binding.titleText.setText(item.getName());
            binding.overviewText.setText(item.getOverview());
            ViewUtils.loadImage(this, binding.stillImage, item.getStillPath());
        }
        binding.playButton.setOnClickListener(new ActivityClickListener(this, 4));
    }

    /** Plays the episode: premium episodes only for subscribers. */
    public void playEpisode(MediaItem2 episode) {
        Integer premium = episode.getPremium();
        if (premium != null && premium == 1 && androidx.fragment.app.p_2.c(subscriptionManager) != 1) {
            dialogs.DialogUtils.showPremiumDialog(this);
            return;
        }
        startPlayback(episode, episode.getLink());
    }

    /** Plays one of the episode's servers; several are offered in a list. */
    public void playEpisode(Episode episode) {
        List<Episode> videos = episode.getVideos();
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] servers = new String[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = videos.get(i).getServerName();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(servers, (dialog, which) -> ViewUtils.playEpisodeLink(this, videos.get(which).getLink(), episode, settingsManager))
                .show();
    }

    /** After a rewarded ad: the episode plays. */
    public void continueAfterAd(MediaItem2 episode) {
        startPlayback(episode, episode.getLink());
    }

    public void startPlayback(MediaItem2 episode, String link) {
        startPlayer(episode, link);
    }

    /** Plays link as episode in the app's player. */
    public void startPlayer(MediaItem2 episode, String link) {
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.playEpisode(this, link, episode, settingsManager);
    }

    public void openPlayer(MediaItem2 episode, String link) {
        startPlayer(episode, link);
    }

    public void startStream(MediaItem2 episode, String link) {
        startPlayer(episode, link);
    }

    public void startStreaming(MediaItem2 episode, String link) {
        startPlayer(episode, link);
    }

    /** Starts the screen's episode after a short delay, so a second tap in between is ignored. */
    public static final class Loader extends CountDownTimer {
        private final EpisodeDetailsActivity activity;

        public Loader(EpisodeDetailsActivity activity) {
            super(1000, 1000);
            this.activity = activity;
            if (activity.task != null) {
                activity.task.cancel();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (activity.item != null) {
                activity.playEpisode(activity.item);
            }
        }
    }
}
