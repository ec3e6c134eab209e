package callbacks;

import android.content.Context;
import android.view.View;

import com.welredor.app.R;

import app.ads.EpisodeAdapter2;
import app.ads.InterstitialAdListener2;
import episodes.Season;

/**
 * Tap on an episode card of the player's episode panel. A subscriber gets the episode at once.
 * Anyone else first sees the AppLovin interstitial the adapter loaded (when that is the
 * interstitial network and the ad is ready); the episode opens once the ad is closed. With no
 * ready ad the episode opens at once.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final Season season;
    public final int position;
    public final int kind;

    public EpisodeClickListener(EpisodeAdapter2.EpisodeViewHolder holder, Season season, int position, int kind) {
        this.holder = holder;
        this.season = season;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter2 adapter = holder.outer;
        Context context = adapter.context;
        if (androidx.fragment.app.p_2.c(context) != 1
                && context.getString(R.string.applovin).equals(adapter.configProvider.getSettings().getInterstitialNetwork())
                && adapter.applovinAd != null && adapter.applovinAd.isReady()) {
            adapter.applovinAd.setListener(new InterstitialAdListener2(position, context, season, holder));
            adapter.applovinAd.showAd();
            return;
        }
        holder.onEpisodeClicked(season, position, context);
    }
}
