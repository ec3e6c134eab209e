package com.google.android.exoplayer2.analytics;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/** AdMob reward of the series screen's rewarded ad: the episode plays once the reward is earned. */
public final class k_2 implements OnUserEarnedRewardListener {
    public final SerieDetailsActivity activity;
    public final MediaItem2 episode;
    public final MediaItem3 serie;

    public k_2(SerieDetailsActivity activity, MediaItem2 episode, MediaItem3 serie) {
        this.activity = activity;
        this.episode = episode;
        this.serie = serie;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        activity.continueAfterAd(episode, serie);
    }
}
