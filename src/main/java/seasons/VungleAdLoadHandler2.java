package seasons;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.ads.EpisodeAdapter2;
import episodes.Season;

/** Once the Vungle ad has played, repeats the episode click it was shown for. */
public final class VungleAdLoadHandler2 implements PlayAdCallback {
    public final int index;
    public final Context context;
    public final Season season;
    public final EpisodeAdapter2.EpisodeViewHolder holder;

    public VungleAdLoadHandler2(int index, Context context, Season season, EpisodeAdapter2.EpisodeViewHolder holder) {
        this.index = index;
        this.context = context;
        this.season = season;
        this.holder = holder;
    }

    @Override
    public void onAdEnd(String placementId) {
        holder.onEpisodeClicked(season, index, context);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
