package seasons;

import android.content.Context;

import ads.VungleRewardStep;
import app.ads.EpisodeAdapter2;
import episodes.Season;

/** Once the Vungle ad has ended, repeats the episode click it was shown for; the reward is ignored. */
public final class VungleAdLoadHandler2 extends VungleRewardStep {
    public VungleAdLoadHandler2(int index, Context context, Season season, EpisodeAdapter2.EpisodeViewHolder holder) {
        super(() -> holder.onEpisodeClicked(season, index, context));
    }

    @Override
    public void onAdEnd(String placementId) {
        step.run();
    }

    @Override
    public void onAdRewarded(String placementId) {
    }
}
