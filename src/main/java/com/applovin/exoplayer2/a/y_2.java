package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import cast.CastSection;
import media.MediaItem3;

/**
 * AdMob reward of a rewarded ad. Kind 3 (the only kind built): the cast-section title plays from
 * the given link once the reward is earned.
 */
public final class y_2 implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object owner;
    public final Object text;
    public final Object item;

    public y_2(int kind, Object owner, Object text, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.item = item;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        ((CastSection.CastHolder) owner).playAfterAd((MediaItem3) item, (String) text);
    }
}
