/*
 * Handles clicks from several dialogs, with the action code from the constructor choosing what the
 * click does. It can cast or stream an episode's first video, open a stream link, run a rewarded
 * or interstitial ad tied to a season, or delegate to a fragment's static handler. Owner, model
 * and dialog are stored as Object and cast per branch, so the caller must pair them with the right
 * action. For the ad branch, the network named in settings is matched against string resources,
 * the matching SDK is loaded or shown, and its listener is built with the holder and season.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import models.MediaItem2;
import episodes.Season;
import content.SourceList;
import app.ui.callbacks2.AdClickedListener;
import app.ui.callbacks2.AdErrorListener2;
import app.ui.callbacks2.AdFullScreenCallback;
import app.ui.callbacks2.AdLoadedListener;
import app.ui.callbacks2.AdOpenedCallback;
import app.ui.callbacks2.AppodealRewardListener;
import app.ui.callbacks2.FacebookInterstitialListener;
import app.ui.callbacks2.CommentsFragment;
import app.ui.callbacks2.RewardedAdListener2;
import app.ui.callbacks2.RewardedVideoCallback;
import app.ui.callbacks2.UnityAdLoadedListener;
import app.ui.callbacks2.VungleAdEndListener;
import app.ui.callbacks2.VungleAdLoadNoOpListener;
import app.ui.details.DetailsFragment;
import app.ui.details.DetailsFragment.DetailsViewHolder;
import downloads.DownloadAdapter;
import downloads.DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback;
import utils.ViewUtils;

public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * dialog is typed Object rather than Dialog because the default branch casts it to an address
     * validation model, not a dialog.
     */
    public final Object owner, model, dialog;
    public final int action;

    public RewardedAdClickListener(int action, Object owner, Object model, Object dialog) {
        this.action = action;
        this.owner = owner;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                EpisodeListAdapter.ChoiceListener listener = (EpisodeListAdapter.ChoiceListener) owner;
                Season season = (Season) model;
                Dialog dialog = (Dialog) this.dialog;
                // Casts the first video of the given season, so a season without videos throws
                // IndexOutOfBoundsException.
                ViewUtils.castEpisode(listener.adapter.context, season.getVideos().get(0).getLink(), season, listener.adapter.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                CommentsFragment.PlayerFragmentCallback holder = (CommentsFragment.PlayerFragmentCallback) owner;
                MediaItem2 season = (MediaItem2) model;
                Dialog dialog = (Dialog) this.dialog;
                // The configured network name is compared with string resources one by one. If
                // none matches, no ad runs and the dialog is simply dismissed.
                String ads = holder.presenter.settingsManager.getSettings().getRewardedAdNetwork();
                if (holder.presenter.context.getString(R.string.applovin).equals(ads)) {
                    // The AppLovin ad object is kept on the presenter. showAd runs only if isReady
                    // is already true right after loadAd, and the listener carrying holder and
                    // season is attached afterwards.
                    holder.presenter.maxRewardedAd = MaxRewardedAd.getInstance(holder.presenter.settingsManager.getSettings().getApplovinRewardedUnitId(), (BaseActivity) holder.presenter.context);
                    holder.presenter.maxRewardedAd.loadAd();
                    if (holder.presenter.maxRewardedAd.isReady()) {
                        holder.presenter.maxRewardedAd.showAd();
                    }
                    holder.presenter.maxRewardedAd.setListener(new RewardedAdListener2(holder, season));
                } else if (holder.presenter.context.getString(R.string.vungle).equals(ads)) {
                    // Vungle gets a load call with a separate load listener, then an immediate
                    // play call whose end listener holds the holder and season.
                    Vungle.loadAd(holder.presenter.settingsManager.getSettings().getVunglePlacementId(), new VungleAdLoadNoOpListener());
                    Vungle.playAd(holder.presenter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(),
                            new VungleAdEndListener(holder, season));
                } else if (holder.presenter.context.getString(R.string.ironsource).equals(ads)) {
                    // IronSource is asked to load and then show by placement name from settings,
                    // and the listener with holder and season is set last.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(holder.presenter.settingsManager.getSettings().getIronsourcePlacementName());
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback(holder, season));
                } else if (holder.presenter.context.getString(R.string.appnext).equals(ads)) {
                    // Appnext runs only when a placement id is configured; otherwise this branch
                    // does nothing except the dismissal below. Closing the ad calls
                    // holder.openMedia with the season.
                    if (holder.presenter.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        holder.presenter.rewardedVideo = new RewardedVideo(holder.presenter.context, holder.presenter.settingsManager.getSettings().getAppnextPlacementId());
                        holder.presenter.rewardedVideo.loadAd();
                        holder.presenter.rewardedVideo.showAd();
                        holder.presenter.rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(0));
                        holder.presenter.rewardedVideo.setOnAdOpenedCallback(new AdOpenedCallback(0));
                        holder.presenter.rewardedVideo.setOnAdClickedCallback(new AdClickedListener(0));
                        holder.presenter.rewardedVideo.setOnAdClosedCallback(() -> holder.openMedia(season));
                        holder.presenter.rewardedVideo.setOnAdErrorCallback(new AdErrorListener2(holder));
                        holder.presenter.rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.a.m_2(24));
                    }
                } else if (holder.presenter.context.getString(R.string.unityads).equals(ads)) {
                    // Unity only loads here; what happens next depends on the load listener, which
                    // receives the holder and season.
                    UnityAds.load(holder.presenter.settingsManager.getSettings().getUnityAdsPlacementId(), new UnityAdLoadedListener(holder, season));
                }  else if (holder.presenter.context.getString(R.string.admob).equals(ads)) {
                    // AdMob relies on an ad already stored on the presenter. If none is present,
                    // the user gets a toast and nothing opens.
                    if (holder.presenter.rewardedAd == null) {
                        Toast.makeText(holder.presenter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        holder.presenter.rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(holder));
                        holder.presenter.rewardedAd.show(((BaseActivity) holder.presenter.context), new com.applovin.exoplayer2.a.o_2(9, holder, season));
                    }
                } else if (holder.presenter.context.getString(R.string.facebook).equals(ads)) {
                    // A new Facebook interstitial is created on each click and loaded with a
                    // listener that holds the ad, the holder and the season.
                    InterstitialAd facebookInterstitialAd = new InterstitialAd(holder.presenter.context, holder.presenter.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener listener2 = new FacebookInterstitialListener(holder, facebookInterstitialAd, season);
                    facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(listener2).build());
                } else if (holder.presenter.context.getString(R.string.appodeal).equals(ads)) {
                    Appodeal.show(((BaseActivity) holder.presenter.context), 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, season));
                }
                // The dialog is dismissed in every network case, including unmatched ones, while
                // the chosen SDK carries on by itself.
                dialog.dismiss();
                break;
            }
            case 2: {
                DetailsViewHolder holder = (DetailsViewHolder) owner;
                String str = (String) model;
                Dialog dialog = (Dialog) this.dialog;
                DetailsFragment fragment = holder.fragment;
                // The model here is the link string itself, opened with the fragment's context,
                // settings and auth manager.
                ViewUtils.openStreamLink(fragment.context, str, fragment.settingsManager, fragment.authManager, null, false);
                dialog.dismiss();
                break;
            }
            case 3: {
                SeasonClickCallback callback = (SeasonClickCallback) owner;
                SourceList sourceList = (SourceList) model;
                Dialog dialog = (Dialog) this.dialog;
                DownloadAdapter.DownloadAdapterHolder holder = callback.holder;
                // Streams the first video of the first season of the source list; an empty season
                // or video list throws.
                ViewUtils.streamEpisode(holder.adapter.context, sourceList.getSeasons().get(0).getVideos().get(0).getLink(), sourceList.getSeasons().get(0), holder.adapter.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                // Any other code hands owner, model, dialog and the clicked view to a static
                // method of the fragment class that owner is cast to. No dialog is closed here.
                PYPLAddressRecommendationFragment.p((PYPLAddressRecommendationFragment) owner, (PortableShippingAddressRequest) model, (AddressValidation) dialog, v);
            }
        }
    }
}
