/*
 * Handles a click in one of several episode dialogs, reading its generic owner, movie, index and
 * dialog fields according to the action code given at construction. Action 0 shows an ad from
 * whichever network the settings name, matching that setting against string resources in turn, and
 * hands owner, movie and index to the network's listener. Every other action casts the owner to a
 * different caller type and opens the episode link straight away through ViewUtils. The caller
 * must pair each action with matching owner and movie types, or the casts throw
 * ClassCastException.
 */
package app.ui.callbacks2;

import models.MediaItem2;
import episodes.Season;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import cast.CastSection;
import cast.CastSection.CastSectionHandler.EpisodeClickCallback;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.callbacks.ActionHandler;
import downloads.DownloadAdapter;
import media.MediaItem3;
import content.SourceList;
import utils.ViewUtils;

public final class AdRewardClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 is the ad path, 1 to 3 select specific callers, and any
     * other value falls to the download-season branch.
     */
    public final int action;
    public final Object owner;
    /**
     * Held as Object because its real type depends on action: MediaItem2 for 0, MediaItem3 for 1
     * and 2, Season for 3, and SourceList otherwise.
     */
    public final Object movie;
    /**
     * Must be a valid position in the chosen season's episode list, because it goes straight into
     * List.get.
     */
    public final int index;
    public final Dialog dialog;

    public AdRewardClickListener(Object owner, Object movie, int index, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // action selects which caller this listener was created for
        switch (action) {
            case 0:
                final EpisodeSelector.AnimeSection owner = (EpisodeSelector.AnimeSection) this.owner;
                MediaItem2 movie = (MediaItem2) this.movie;
                int index = this.index;
                Dialog dialog = this.dialog;

                // If the configured network matches none of the resource strings, no ad is shown,
                // but the dialog below is still dismissed.
                final String ads_option = owner.outer.settingsManager.getSettings().getRewardedAdsNetwork();
                if (owner.outer.context.getString(R.string.applovin).equals(ads_option)) {
                    // The context must be a BaseActivity, here and in the AdMob and Appodeal
                    // branches, because it is cast to one.
                    owner.outer.maxRewardedAd = MaxRewardedAd.getInstance(owner.outer.settingsManager.getSettings().getApplovinRewardedUnitId(), (BaseActivity) owner.outer.context);
                    owner.outer.maxRewardedAd.loadAd();
                    if (owner.outer.maxRewardedAd.isReady()) {
                        owner.outer.maxRewardedAd.showAd();
                    }
                    owner.outer.maxRewardedAd.setListener(new MaxRewardListener(owner,
                            movie, index
                    ));

                } else if (owner.outer.context.getString(R.string.vungle).equals(ads_option)) {
                    Vungle.loadAd(owner.outer.settingsManager.getSettings().getVungleRewardedPlacementId(), new EmptyVungleListener());
                    Vungle.playAd(owner.outer.settingsManager.getSettings().getVungleRewardedPlacementId(), new AdConfig(), new VungleRewardListener(owner,
                            movie, index
                    ));
                } else if (owner.outer.context.getString(R.string.ironsource).equals(ads_option)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(owner.outer.settingsManager.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(owner,
                            movie, index
                    ));

                } else if (owner.outer.context.getString(R.string.appnext).equals(ads_option)) {
                    final RewardedVideo appnextRewardedVideo = new RewardedVideo(owner.outer.context, owner.outer.settingsManager.getSettings().getAppnextPlacementId());
                    appnextRewardedVideo.loadAd();
                    appnextRewardedVideo.showAd();
                    appnextRewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener(0));
                    appnextRewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener(0));
                    appnextRewardedVideo.setOnAdClickedCallback(new AdClickListener(0));
                    // Playback is tied to the Appnext ad closing rather than to a reward event, so
                    // any close leads to playAfterReward with this movie and index.
                    appnextRewardedVideo.setOnAdClosedCallback(() -> {
                        owner.playAfterReward(movie, index);
                    });
                    appnextRewardedVideo.setOnAdErrorCallback(new AdErrorListener(owner, 0));
                    // Left empty, so playback is started by the close callback above.
                    appnextRewardedVideo.setOnVideoEndedCallback(() -> {
                    });
                } else if (owner.outer.context.getString(R.string.unityads).equals(ads_option)) {
                    // This branch only loads the Unity ad; no show call is made here, and the
                    // listener is given owner, movie and index.
                    UnityAds.load(owner.outer.settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityAdLoadListener(owner,
                            movie, index));

                } else if (owner.outer.context.getString(R.string.admob).equals(ads_option)) {

                    // The AdMob ad has to be loaded into owner.outer.rewardedAd beforehand; when
                    // it is null the user sees a toast and nothing plays.
                    if (owner.outer.rewardedAd == null) {
                        Toast.makeText(owner.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        owner.outer.rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback2(owner));
                        // RewardEarnedListener calls playAfterReward once the user earns the
                        // reward.
                        owner.outer.rewardedAd.show((BaseActivity) owner.outer.context, new RewardEarnedListener(owner,
                                movie, index));
                    }

                } else if (owner.outer.context.getString(R.string.facebook).equals(ads_option)) {
                    // Facebook uses an interstitial ad that is created anew on each click, and its
                    // dismiss listener keeps the ad along with the movie and index.
                    final InterstitialAd interstitialAd = new InterstitialAd(owner.outer.context, owner.outer.settingsManager.getSettings().getFacebookAdUnitId());
                    InterstitialDismissListener interstitialAdListener = new InterstitialDismissListener(owner,
                            interstitialAd, movie, index);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (owner.outer.context.getString(R.string.appodeal).equals(ads_option)) {
                    Appodeal.show(((BaseActivity) owner.outer.context), Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(owner,
                            movie, index));
                }
                // Runs after every network branch and after an unmatched setting, so the choice
                // dialog closes whether or not an ad appeared.
                dialog.dismiss();
                break;

            // Cases 1 to 3 and the default open the link of episode index without any ad, then
            // hide the dialog (case 3 dismisses it).
            case 1:
                final CastSection.CastSectionHandler owner1 = (CastSection.CastSectionHandler) this.owner;
                MediaItem3 movie1 = (MediaItem3) this.movie;
                int index1 = this.index;
                Dialog dialog1 = this.dialog;

                // Reads server group 0 and season 0 of the MediaItem3, and index picks the episode
                // within that season.
                ViewUtils.openEpisodeLink(owner1.outer.context, movie1.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(index1).getLink(), movie1.getServerGroups().get(0).getSeasons().get(0), owner1.outer.settingsManager);
                dialog1.hide();
                break;

            case 2:
                final EpisodeClickCallback owner2 = (EpisodeClickCallback) this.owner;
                MediaItem3 movie2 = (MediaItem3) this.movie;
                int index2 = this.index;
                Dialog dialog2 = this.dialog;

                // The lookup matches case 1, but the context and settings sit two outer levels up
                // and the link goes to openEpisodeLinkExternally.
                ViewUtils.openEpisodeLinkExternally(owner2.outer.outer.context, movie2.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(index2).getLink(), movie2.getServerGroups().get(0).getSeasons().get(0), owner2.outer.outer.settingsManager);
                dialog2.hide();
                break;

            case 3:
                final ActionHandler.DetailsListener owner3 = (ActionHandler.DetailsListener) this.owner;
                Season movie3 = (Season) this.movie;
                int index3 = this.index;
                Dialog dialog3 = this.dialog;

                // The movie is a single Season here, so index addresses its own episode list
                // directly.
                ViewUtils.openSeasonEpisodeLink(owner3.outer.context, movie3.getEpisodes().get(index3).getLink(), movie3, owner3.outer.settingsManager);
                dialog3.dismiss();
                break;

            default:
                // Any action other than 0 to 3 reaches this branch, which expects a
                // SeasonClickCallback owner and a SourceList movie.
                final DownloadAdapter.DownloadViewHolder.SeasonClickCallback owner4 = (DownloadAdapter.DownloadViewHolder.SeasonClickCallback) this.owner;
                SourceList movie4 = (SourceList) this.movie;
                int index4 = this.index;
                Dialog dialog4 = this.dialog;

                // Uses season 0 of the SourceList, and takes the context and settings from two
                // outer levels above the callback.
                ViewUtils.openSeasonEpisodeLink(owner4.outer.outer.context, movie4.getSeasons().get(0).getEpisodes().get(index4).getLink(), movie4.getSeasons().get(0), owner4.outer.outer.settingsManager);
                dialog4.hide();
        }
    }
}
