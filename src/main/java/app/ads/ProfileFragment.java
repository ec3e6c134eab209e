package app.ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem3;
import settings.SettingsManager;

/**
 * Host of the episodes listed inside the player. It shows the ad a title needs and then plays the title in the player; its ad listeners
 * reach it through EpisodeAdsListener.outer.
 */
public final class ProfileFragment {
    public final Context context;
    public final ItemClickListener playerHost;
    public final SettingsManager preferences;
    public final SettingsManager settingsManager;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial interstitialAd;

    public ProfileFragment(EasyPlexMainPlayer player) {
        this.context = player;
        this.playerHost = player;
        this.preferences = player.settingsManager;
        this.settingsManager = player.settingsManager;
        this.maxInterstitialAd = player.maxInterstitialAd;
    }

    /** Plays the title in the player. */
    public static void startPlayback(ProfileFragment host, MediaItem3 media) {
        ((EasyPlexMainPlayer) host.context).loadStream(media);
    }

    /** Plays the title once its ad is over. */
    public static void playAfterAd(ProfileFragment host, MediaItem3 media) {
        startPlayback(host, media);
    }

    /** Ad listener owner of a listed episode; outer and fragment are its host. */
    public static final class EpisodeAdsListener {
        public final ProfileFragment outer;
        public final ProfileFragment fragment;

        public EpisodeAdsListener(ProfileFragment host) {
            this.outer = host;
            this.fragment = host;
        }
    }
}
