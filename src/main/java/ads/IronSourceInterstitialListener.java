package ads;

import android.content.Context;

import episodes.Season;

/**
 * The IronSource interstitial before an episode: shown from the settings' interstitial placement
 * as soon as it is ready; the episode opens when it is closed. Failures do nothing.
 */
public final class IronSourceInterstitialListener extends LevelPlayInterstitialStep {

    public IronSourceInterstitialListener(int position, Context context, Season season, InterstitialAdHandler.InterstitialCallback callback) {
        super(callback.outer.settingsManager, () -> callback.onEpisodeClicked(season, position, context));
    }
}
