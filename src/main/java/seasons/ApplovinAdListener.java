package seasons;

import android.content.Context;

import ads.ApplovinHiddenStep;
import app.ads.EpisodeAdapter2;
import episodes.Season;

/** Once the AppLovin interstitial is closed, repeats the episode click it was shown for. */
public final class ApplovinAdListener extends ApplovinHiddenStep {
    public ApplovinAdListener(int index, Context context, Season season, EpisodeAdapter2.EpisodeViewHolder holder) {
        super(() -> holder.onEpisodeClicked(season, index, context));
    }
}
