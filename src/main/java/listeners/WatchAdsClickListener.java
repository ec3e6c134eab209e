package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welredor.app.R;

import app.ads.EpisodeAdapter2;
import episodes.Season;
import utils.ViewUtils;

/**
 * The watch-ads button of the player's episode unlock dialog: shows a rewarded ad and plays the
 * episode once the reward is earned. Without an ad unit, or when no ad loads, the episode stays
 * locked.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final Context context;
    public final Season item;
    public final int position;
    public final Dialog dialog;

    public WatchAdsClickListener(EpisodeAdapter2.EpisodeViewHolder holder, Context context, Season item, int position, Dialog dialog) {
        this.holder = holder;
        this.context = context;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String unitId = holder.outer.settingsManager.getSettings().getAdUnitId();
        if (unitId == null || !(context instanceof Activity)) {
            ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            return;
        }
        Activity activity = (Activity) context;
        RewardedAd.load(activity, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(activity, reward -> holder.playEpisode(item, position, context));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                ViewUtils.showToast(activity, activity.getString(R.string.rewards_ads_not_ready));
            }
        });
    }
}
