/*
 * Keeps the episode click that was held back for an ad: the season, the clicked index and the
 * context are stored at construction and passed unchanged to the holder's onEpisodeClicked when
 * Appnext reports the ad closed.
 */
package seasons;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import app.ads.EpisodeAdapter2;
import episodes.Season;

/** Once the Appnext interstitial is closed, repeats the episode click it was shown for. */
public final class AppnextAdClosedListener implements OnAdClosed {
    public final int index;
    public final Context context;
    public final Season season;
    public final EpisodeAdapter2.EpisodeViewHolder holder;

    public AppnextAdClosedListener(int index, Context context, Season season, EpisodeAdapter2.EpisodeViewHolder holder) {
        this.index = index;
        this.context = context;
        this.season = season;
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        holder.onEpisodeClicked(season, index, context);
    }
}
