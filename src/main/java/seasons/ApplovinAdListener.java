package seasons;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.ads.EpisodeAdapter2;
import episodes.Season;

/** Once the AppLovin interstitial is closed, repeats the episode click it was shown for. */
public final class ApplovinAdListener implements MaxAdListener {
    public final int index;
    public final Context context;
    public final Season season;
    public final EpisodeAdapter2.EpisodeViewHolder holder;

    public ApplovinAdListener(int index, Context context, Season season, EpisodeAdapter2.EpisodeViewHolder holder) {
        this.index = index;
        this.context = context;
        this.season = season;
        this.holder = holder;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        holder.onEpisodeClicked(season, index, context);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
