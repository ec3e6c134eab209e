package ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.welredor.app.R;

import episodes.Season;
import settings.SettingsManager;

/**
 * Interstitial ads before an episode of an episode panel opens. The network is the settings'
 * interstitial network and each network's id comes from the settings; the episode row's
 * InterstitialCallback opens the episode once the ad is over (AdShowClickListener kind 7 shows
 * the ad). When AppLovin is the interstitial network and its unit id is set, its interstitial is
 * preloaded here so that it is ready when a row is tapped.
 */
public class InterstitialAdHandler {
    public final SettingsManager settingsManager;
    public MaxInterstitialAd maxInterstitialAd;

    public InterstitialAdHandler(Activity activity, SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
        String unitId = settingsManager.getSettings().getApplovinInterstitialUnitId();
        if (activity.getString(R.string.applovin).equals(settingsManager.getSettings().getInterstitialNetwork())
                && unitId != null && !unitId.isEmpty()) {
            maxInterstitialAd = new MaxInterstitialAd(unitId, activity);
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * An episode row of the panel: onEpisodeClicked opens the episode at position once its ad has
     * been closed.
     */
    public abstract class InterstitialCallback implements app.ads.EpisodeAdapter.PlayerFragmentCallback {
        public final InterstitialAdHandler outer = InterstitialAdHandler.this;

        @Override
        public abstract void onEpisodeClicked(Season season, int position, Context context);
    }
}
