/*
 * On click, reads the configured rewarded network from the adapter's settings and starts that
 * network's rewarded flow. Each flow hands the owner, reward flag, season and position to a
 * network-specific listener, and the dialog is dismissed afterwards. Network names are matched
 * against string resources, and a name that matches none shows nothing but still dismisses. The
 * AppLovin, Admob and Appodeal branches cast the adapter's context to AnimeDetailsActivity, so
 * that context must be that activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Season;

public final class RewardedAdClickListener2 implements View.OnClickListener {
   public final Dialog dialog;
   public final EpisodeListAdapter.ChoiceListener owner;
   public final Season item;
   public final int position;
   /**
    * Passed unchanged to every network listener; it is not read here.
    */
   public final boolean rewardFlag;

   public RewardedAdClickListener2(EpisodeListAdapter.ChoiceListener owner, Season item, int position, boolean rewardFlag, Dialog dialog) {
      this.owner = owner;
      this.item = item;
      this.position = position;
      this.rewardFlag = rewardFlag;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      Season season = this.item;
      int index = this.position;
      boolean flag = this.rewardFlag;
      // The adapter holds the shared state for every branch: the settings manager, the context and
      // the AppLovin, Appnext and Admob ad objects.
      EpisodeListAdapter adapter = this.owner.outer;
      String network = adapter.settingsManager.getSettings().getRewardedNetwork();
      Context context = adapter.context;
      if(context.getString(R.string.applovin).equals(network)) {
         // Stores a fresh instance on the adapter, replacing any earlier reference, and loads it.
         adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardedUnitId(), ((AnimeDetailsActivity)context));
         adapter.maxRewardedAd.loadAd();
         // Shows only if the ad is already ready right after loadAd; otherwise nothing is shown on
         // this click, but the listener below is still set.
         if(adapter.maxRewardedAd.isReady()) {
            adapter.maxRewardedAd.showAd();
         }
         adapter.maxRewardedAd.setListener(new RewardedAdListener(this.owner, flag, season, index));
      } else if(context.getString(R.string.vungle).equals(network)) {
         // Plays the placement directly; the RewardedAdCallback receives the owner, flag, season
         // and position.
         Vungle.playAd(adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new RewardedAdCallback(this.owner, flag, season, index));
      } else if(context.getString(R.string.appnext).equals(network)) {
         // Reuses the adapter's existing Appnext video, which must already be non-null; callbacks
         // are set after showAd, and only the close handler carries the owner, flag, season and
         // position.
         adapter.appnextRewardedVideo.showAd();
         adapter.appnextRewardedVideo.setOnAdLoadedCallback(new NoOpAppnextLoadedListener(0));
         adapter.appnextRewardedVideo.setOnAdOpenedCallback(new NoOpAppnextOpenedListener(0));
         adapter.appnextRewardedVideo.setOnAdClickedCallback(new AdClickListener(0));
         adapter.appnextRewardedVideo.setOnAdClosedCallback(new AdClosedHandler(this.owner, flag, season, index));
         adapter.appnextRewardedVideo.setOnAdErrorCallback(new AdErrorLogger(0));
         adapter.appnextRewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.h0_2(16));
      } else if(context.getString(R.string.ironsource).equals(network)) {
         // Shows the configured placement and then registers RewardedVideoListener2 for its
         // events.
         IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronsourceRewardedPlacement());
         IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener2(this.owner, flag, season, index));
      } else if(context.getString(R.string.unityads).equals(network)) {
         // Only loads here; UnityAdsLoadListener receives the outcome together with the owner,
         // flag, season and position.
         UnityAds.load(adapter.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityAdsLoadListener(this.owner, flag, season, index));
      } else {
         if(!context.getString(R.string.admob).equals(network)) {
            if(context.getString(R.string.appodeal).equals(network)) {
               Appodeal.show(((AnimeDetailsActivity)context), 128);
               Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener3(this.owner, flag, season, index));
            } else if(context.getString(R.string.facebook).equals(network)) {
               // Creates an interstitial with the Facebook interstitial unit id; its listener is
               // also given the ad object and is attached through the load config.
               InterstitialAd facebookAd = new InterstitialAd(context, adapter.settingsManager.getSettings().getFacebookInterstitialUnitId());
               InterstitialDismissListener facebookListener = new InterstitialDismissListener(this.owner, facebookAd, flag, season, index);
               facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build());
            }

         } else {
            RewardedAd rewardedAd = adapter.rewardedAd;
            // Without a loaded Admob ad, shows a toast, dismisses and returns early, so no
            // callbacks are installed.
            if(rewardedAd == null) {
               Toast.makeText(context, "The rewarded ad wasn\'t ready yet", Toast.LENGTH_SHORT).show();
               this.dialog.dismiss();
               return;
            }

            // The full-screen callback is set before show, so dismissal events reach
            // AdDismissCallback, while RewardListener receives the earned reward.
            rewardedAd.setFullScreenContentCallback(new AdDismissCallback(this.owner));
            adapter.rewardedAd.show(((AnimeDetailsActivity)context), new RewardListener(this.owner, flag, season, index));
         }
      }

      // Reached by every branch except the early Admob return, so the dialog closes whether or not
      // an ad appeared.
      this.dialog.dismiss();
   }
}
