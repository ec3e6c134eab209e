package streaming;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welredor.app.R;

import actions.ItemDialogClickListener;
import downloads.DownloadAdapter;
import models.MediaItem2;
import utils.ViewUtils;

/**
 * The watch-ads button of a download row's unlock dialog (kind 1, the only kind built): shows a
 * rewarded ad and plays the episode once the reward is earned. Without an ad unit, or when no ad
 * loads, the episode stays locked.
 */
public final class WatchAdsClickListener extends ItemDialogClickListener<DownloadAdapter.DownloadAdapterHolder> {
    public WatchAdsClickListener(DownloadAdapter.DownloadAdapterHolder holder, MediaItem2 item, Dialog dialog, int kind) {
        super(holder, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String unitId = holder.outer.settingsManager.getSettings().getAdUnitId();
        if (unitId == null || !(holder.outer.context instanceof Activity)) {
            ViewUtils.showToast(holder.outer.context, holder.outer.context.getString(R.string.rewards_ads_not_ready));
            return;
        }
        Activity activity = (Activity) holder.outer.context;
        RewardedAd.load(activity, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(activity, reward -> holder.playEpisode(item));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                ViewUtils.showToast(activity, activity.getString(R.string.rewards_ads_not_ready));
            }
        });
    }
}
