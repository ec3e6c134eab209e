/*
 * Carries an episode tap through an AdMob interstitial load by keeping the tapped season,
 * position, context and view holder. It shows the ad as soon as it loads and attaches
 * AdmobFullScreenCallback, so that dismissal resumes the tap through onEpisodeClicked. A failed
 * load does nothing, so the episode is not opened on that path.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final EpisodeAdapter2.EpisodeViewHolder owner;
    public final Context context;
    public final Season item;
    public final int position;

    public AdmobInterstitialLoadCallback(final int position, final Context context, final Season item, final EpisodeAdapter2.EpisodeViewHolder owner) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        this.owner.outer.getClass();
        // The context must be an EasyPlexMainPlayer activity, or the cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        this.owner.outer.getClass();
    }
}
