package app.ads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.MediaDatabase;
import media.MediaItem3;
import network.ApiClient;
import repository.CacheRepository;
import settings.SettingsManager;

/**
 * Host of a list of titles inside the player (rows held by RatingHolder). It shows the ad a title needs and then plays the title in the player; its ad listeners
 * reach it through RatingHolder.outer.
 */
public final class RatingFragment {
    public final Context context;
    public final ItemClickListener playerHost;
    public final SettingsManager preferences;
    public final SettingsManager settingsManager;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial interstitialAd;
    /** Title and subtitle link of the title being started. */
    public String title;
    public String subtitleUrl;

    public RatingFragment(EasyPlexMainPlayer player) {
        this.context = player;
        this.playerHost = player;
        this.preferences = player.settingsManager;
        this.settingsManager = player.settingsManager;
        this.maxInterstitialAd = player.maxInterstitialAd;
    }

    private CacheRepository repository;

    /** The repository a listed title's details are fetched from, made on first use. */
    public CacheRepository getRepository() {
        if (repository == null) {
            repository = new CacheRepository(ApiClient.create(context).service,
                    MediaDatabase.getInstance(context), settingsManager);
        }
        return repository;
    }

    /** Plays the title in the player. */
    public static void startPlayback(RatingFragment host, MediaItem3 media) {
        ((EasyPlexMainPlayer) host.context).loadStream(media);
    }

    /** Plays the title once its ad is over. */
    public static void playAfterAd(RatingFragment host, MediaItem3 media) {
        startPlayback(host, media);
    }

    /** A listed title's row holder; outer and this$0 are its host. */
    public static final class RatingHolder extends RecyclerView.ViewHolder {
        public final RatingFragment outer;
        public final RatingFragment this$0;

        public RatingHolder(RatingFragment host, View itemView) {
            super(itemView);
            this.outer = host;
            this.this$0 = host;
        }
    }
}
