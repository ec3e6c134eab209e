package app.ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import managers.AuthManager;
import media.MediaItem3;
import settings.SettingsManager;

/**
 * Host of the titles listed inside the player: it shows the ad a title needs and then plays the
 * title in the player. Its ad listeners and click handlers reach it as owner, launcher,
 * coordinator, outer or this$0.
 */
public final class PlaybackLauncher {
    public final Context context;
    public final ItemClickListener playerHost;
    /** The account whose subscription decides whether ads are shown. */
    public final AuthManager activity;
    public final SettingsManager settingsManager;
    public final SettingsManager preferences;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxInterstitialAd appLovinAd;
    public Interstitial appnextInterstitial;
    /** Name of the category the listed titles come from. */
    public String categoryName;
    public String requestExtra;
    public String subtitle;

    public PlaybackLauncher(EasyPlexMainPlayer player) {
        this.context = player;
        this.playerHost = player;
        this.activity = player.mediaRepository;
        this.settingsManager = player.settingsManager;
        this.preferences = player.settingsManager;
        this.maxInterstitialAd = player.maxInterstitialAd;
        this.appLovinAd = player.maxInterstitialAd;
    }

    /** Plays the title in the player (after its ad). */
    public void startPlayback(MediaItem3 media) {
        ((EasyPlexMainPlayer) context).loadStream(media);
    }

    public void startStream(MediaItem3 media) {
        startPlayback(media);
    }

    /** Click handler of a listed title. */
    public static final class ClickHandler {
        public final PlaybackLauncher coordinator;
        public final PlaybackLauncher outer;

        public ClickHandler(PlaybackLauncher launcher) {
            this.coordinator = launcher;
            this.outer = launcher;
        }
    }

    /** State of a listed title's stream choice. */
    public static final class LaunchState {
        public final PlaybackLauncher outer;

        public LaunchState(PlaybackLauncher launcher) {
            this.outer = launcher;
        }
    }

    /** Reward listener of a listed title's "watch to unlock" ad. */
    public static final class RewardEarnedListener {
        public final PlaybackLauncher launcher;
        public final PlaybackLauncher outer;

        public RewardEarnedListener(PlaybackLauncher launcher) {
            this.launcher = launcher;
            this.outer = launcher;
        }
    }
}
