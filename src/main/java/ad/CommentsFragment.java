/*
 * Click handler for a dialog button. It shows a rewarded or interstitial ad from whichever network
 * the repository config names, then dismisses the dialog. The network string is compared in turn
 * with each network's string resource; the first match wins, and an unmatched name shows no ad.
 * Each branch passes the activity, the rewarded flag and the media item to network-specific
 * callbacks, and the shown ones open the rewarded or plain player for that item.
 */
package ad;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.moviedetails.UnityRewardCallback;
import com.welredor.app.ui.moviedetails.VungleRewardCallback;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import utils.ViewUtils;
import media.MediaItem3;

public final class CommentsFragment implements View.OnClickListener {

    private final MovieDetailsActivity activity;
    private final MediaItem3 mediaItem;
    private final boolean rewarded;
    private final Dialog dialog;

    public CommentsFragment(MovieDetailsActivity activity, MediaItem3 mediaItem, boolean rewarded, Dialog dialog) {
        this.activity = activity;
        this.mediaItem = mediaItem;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Read on every click, so a config change takes effect on the next tap.
        String adNetwork = activity.repository.getConfig().getAdNetwork();
        if(activity.getString(R.string.applovin).equals(adNetwork)) {

            // AppLovin: the ad is shown only if it is already loaded, but the listener is attached
            // either way.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }
            activity.maxRewardedAd.setListener(new PlayerAdsHost(activity, rewarded, mediaItem));
        } else if(activity.getString(R.string.vungle).equals(adNetwork)) {
            // Vungle here and Unity Ads below only start a load, passing their callback the
            // activity, the flag and the item.
            Vungle.loadAd(activity.repository.getConfig().getRewardAdId(), new VungleRewardCallback(activity, rewarded, mediaItem));
        } else if(activity.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, rewarded, mediaItem));
        } else if(activity.getString(R.string.appnext).equals(adNetwork)) {
            // The Appnext callbacks are set after showAd. The loaded, opened and clicked callbacks
            // use kind 0 and do nothing. The error callback gets kind 0 with the activity as data,
            // so it can show a toast.
            activity.appnextAd.showAd();
            activity.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedCallback(0));
            activity.appnextAd.setOnAdOpenedCallback(new AppnextAdOpenedCallback(0));
            activity.appnextAd.setOnAdClickedCallback(new AppnextAdClickedCallback(0));
            activity.appnextAd.setOnAdClosedCallback(new AppnextAdClosedCallback(activity, rewarded, mediaItem));
            activity.appnextAd.setOnAdErrorCallback(new AppnextAdErrorCallback(activity, 0));
            activity.appnextAd.setOnVideoEndedCallback(() -> {});
        } else if(activity.getString(R.string.unityads).equals(adNetwork)) {
            UnityAds.load(activity.repository.getConfig().getUnityAdsPlacementId(), new UnityRewardCallback(activity, rewarded, mediaItem));
        } else if(activity.getString(R.string.admob).equals(adNetwork)) {
            // AdMob: a null rewardedAd makes the user see a toast, and no ad or player opens.
            if (activity.rewardedAd == null) {
                ViewUtils.showToast(activity.getApplicationContext(),"The rewarded ad wasn't ready yet");
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(activity));
                activity.rewardedAd.show(activity, new RewardEarnedListener(activity, rewarded, mediaItem));
            }
        } else if(activity.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);

            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(activity, rewarded, mediaItem));
        } else if(activity.getString(R.string.facebook).equals(adNetwork)) {
            // Facebook: a new interstitial is built on each click with the configured id and
            // loaded with GoProClickListener as its listener.
            InterstitialAd facebookAd = new InterstitialAd(activity, activity.repository.getConfig().getFacebookAdId());
            InterstitialAdListener facebookListener = new GoProClickListener(activity, facebookAd, rewarded, mediaItem);
            facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(facebookListener)
                            .build());
        }

        // Runs after every branch, including when no network matched.
        dialog.dismiss();
    }
}
