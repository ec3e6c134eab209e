package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;
import utils.ViewUtils;

/**
 * The watch-ads button of the anime screen's unlock dialog (kind 0, the only kind built): shows a
 * rewarded ad and plays the episode once the reward is earned. Without an ad unit, or when no ad
 * loads, the episode stays locked.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final Object activity;
    public final Object episode;
    public final Object media;
    public final Dialog dialog;
    public final int kind;

    public RewardClickListener(Object activity, Object episode, Object media, Dialog dialog, int kind) {
        this.activity = activity;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity host = (AnimeDetailsActivity) activity;
        String unitId = host.settingsManager.getSettings().getAdUnitId();
        dialog.dismiss();
        if (unitId == null) {
            ViewUtils.showToast(host, host.getString(R.string.rewards_ads_not_ready));
            return;
        }
        RewardedAd.load(host, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(host, reward -> host.playEpisode((MediaItem2) episode, (MediaItem3) media));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                ViewUtils.showToast(host, host.getString(R.string.rewards_ads_not_ready));
            }
        });
    }
}
