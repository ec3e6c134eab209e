/*
 * Routes a click on a dialog button to one of several playback, text-submission or rewarded-ad
 * actions, chosen by the integer action code fixed at construction. The three untyped payload
 * fields are cast in onClick to the types the chosen branch expects, so each code must be paired
 * with matching objects or the click throws ClassCastException. Playback branches take the first
 * stream link's url, pass it with the media item to a ViewUtils method, then hide the dialog. The
 * text branch hands the dialog to its observer instead of closing it, and the ad branch dismisses
 * it after whichever network branch runs.
 */
package app.ui.listeners;


import app.ui.callbacks2.EpisodeSelector;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.ui.seriedetails.EpisodeAdLoadListener;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.callbacks.AdClosedCallback;
import callbacks.AdmobContentCallback;
import callbacks.AppodealRewardListener;
import callbacks.EpisodeFacebookAdListener;
import app.callbacks.EpisodeRewardListener;
import app.callbacks.ItemListHolder;
import app.callbacks.VungleAdErrorListener;
import callbacks.VungleRewardListener;
import app.ui.callbacks2.AdClickListener;
import app.ui.callbacks2.AdErrorListener;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.AppnextAdLoadedListener;
import app.ui.callbacks2.AppnextAdOpenedListener;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback;
import downloads.SourceChoiceHolder;
import mainthread.MainThreadScheduler;
import media.MediaItem3;
import models.MediaItem2;
import episodes.Season;
import rewards.RewardEarnedListener;
import schedulers.ComputationScheduler;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;

public final class DialogActionListener implements View.OnClickListener  {
    // Selects which of the dialog actions onClick performs.
    public final int action;
    /**
     * Payload fields whose runtime types depend on action; for action 4 they hold a section, a
     * media item and a tag string.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Hidden or dismissed by every branch except action 0, which passes it on to
     * SubmitTextObserver.
     */
    public final Dialog dialog;

    /**
     * General constructor; the caller picks the action code and supplies objects that match the
     * casts in that branch.
     */
    public DialogActionListener(Object first, Object second, Object third, Dialog dialog, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    /**
     * Shortcut for action 4. The parameter order differs from the field order: the String goes to
     * third and the MediaItem2 to second, which is what that branch casts them to.
     */
    public DialogActionListener(EpisodeSelector.AnimeSection first, String third,
                                MediaItem2 second, Dialog dialog) {
        this.action = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EpisodeListAdapter.ChoiceListener listener = (EpisodeListAdapter.ChoiceListener) first;
                EditText editText = (EditText) second;
                String id = (String) third;

                // Returns without submitting or closing the dialog when there is no Editable; an
                // empty but non-null text is still submitted.
                if (editText.getText() == null) {
                    return;
                }

                // Sends the logged-in user's id, the id held in third and the typed text; the call
                // runs on the computation scheduler and its result arrives on the main thread at
                // SubmitTextObserver, which also receives the dialog.
                listener.adapter.apiService.api.submitText(listener.adapter.authManager.getData().id
                        , id, editText.getText().toString())
                        .subscribeOn(ComputationScheduler.scheduler)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new SubmitTextObserver(listener, dialog));
            }
            return;
            case 1: {
                QualityChoiceCallback listener = (QualityChoiceCallback) first;
                ArrayList<StreamLink> stream = (ArrayList<StreamLink>) second;
                Season result = (Season) third;
                // Only the first link is played. An empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                String quality = stream.get(0).url;
                ViewUtils.playLink(listener.holder.adapter.context, quality, result,
                        listener.holder.adapter.authManager);
                // hide() only hides the window and keeps the dialog, unlike the dismiss() used by
                // the ad branch.
                dialog.hide();
            }
            return;
            case 2: {
                EpisodeStreamSourceCallback listener =  (EpisodeStreamSourceCallback)  first;
                ArrayList<StreamLink> stream = (ArrayList<StreamLink>) second;
                MediaItem3 result = (MediaItem3) third;
                // Plays inside the app using the first item of the first group; an empty stream,
                // groups or items list throws before hide.
                String quality = stream.get(0).url;
                ViewUtils.playLinkInApp(listener.viewHolder.adapter.context, quality,
                        result.getGroups().get(0).getItems().get(0), listener.viewHolder.adapter.authManager);
                dialog.hide();
            }
            return;
            case 3: {
                EpisodeChoiceHolder listener =  (EpisodeChoiceHolder)  first;
                ArrayList<StreamLink> stream = (ArrayList<StreamLink>) second;
                MediaItem3 result = (MediaItem3) third;
                // Same lookup as action 2, but the link is opened externally.
                String quality = stream.get(0).url;
                ViewUtils.playLinkExternally(listener.holder.adapter.context, quality,
                        result.getGroups().get(0).getItems().get(0), listener.holder.adapter.authManager);
                dialog.hide();
            }
            return;
            case 4: {
                EpisodeSelector.AnimeSection listener = (EpisodeSelector.AnimeSection) first;
                String tag = (String) third;
                MediaItem2 result = (MediaItem2) second;
                // No stream list here: the tag string takes the position the url has in the other
                // branches.
                ViewUtils.playMovieLink(listener.loader.context, tag, result, listener.loader.authManager);
                dialog.hide();
            }
            return;
            case 5: {
                ItemListHolder holder = (ItemListHolder) first;
                ArrayList<StreamLink> stream = (ArrayList<StreamLink>) second;
                Season result = (Season) third;
                String quality = stream.get(0).url;
                // Context and auth manager come from the handler of the nested viewHolder, and the
                // season is opened externally.
                ViewUtils.playLinkExternally(holder.viewHolder.handler.context, quality, result,
                        holder.viewHolder.handler.authManager);
                dialog.hide();
            }
            return;
            case 6: {
                // Shows a rewarded ad from the network chosen in the settings.
                final EpisodeDetailsActivity activity = (EpisodeDetailsActivity) first;
                MediaItem2 mItem = (MediaItem2) second;

                // The network name is matched exactly and case-sensitively; a value matching none
                // of the seven names shows no ad but the dialog is still dismissed.
                String adPlatform = activity.settingsManager.getData().getRewardedAdNetwork();
                if ("Vungle".equals(adPlatform)) {
                    // A load is requested and playAd is then called on the same placement straight
                    // away; the reward listener carries the activity and the media item.
                    Vungle.loadAd(activity.settingsManager.getData().getVungleRewardPlacement(), new VungleAdErrorListener());
                    Vungle.playAd(activity.settingsManager.getData().getVungleRewardPlacement(), new AdConfig(), new
                            VungleRewardListener(activity,mItem));
                } else if ("Ironsource".equals(adPlatform)) {
                    // Shows the configured placement first, then registers the listener that
                    // carries the activity and the media item.
                    IronSource.showRewardedVideo(activity.settingsManager.getData().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new EpisodeRewardListener(activity, mItem));
                } else if ("AppNext".equals(adPlatform)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(activity, activity.settingsManager.getData().getAppnextRewardPlacement());
                    // loadAd and showAd are called before the callbacks are attached;
                    // AdClosedCallback is the one given the activity and media item.
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener(1));
                    rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener(1));
                    rewardedVideo.setOnAdClickedCallback(new AdClickListener(1));
                    rewardedVideo.setOnAdClosedCallback(new AdClosedCallback(activity, mItem, 0));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(activity, 1));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.a0_2(19));
                } else if ("UnityAds".equals(adPlatform)) {
                    // Only loads the placement; no show call is made in this branch, and the load
                    // listener receives the activity and media item.
                    UnityAds.load(activity.settingsManager.getData().getUnityRewardPlacement(), new
                            EpisodeAdLoadListener(activity, mItem));
                } else if ("Admob".equals(adPlatform)) {
                    RewardedAd rewardedAd = activity.rewardedAd;
                    // The ad must already be loaded into the activity's field; when it is null the
                    // user sees a toast and no reward flow starts.
                    if (rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        FullScreenContentCallback contentCallback = new AdmobContentCallback(activity);
                        rewardedAd.setFullScreenContentCallback(contentCallback);
                        OnUserEarnedRewardListener adMobListener = new RewardEarnedListener(10,
                                activity, mItem);
                        // Shown from the activity's field, which at this point is the same
                        // non-null object checked above.
                        activity.rewardedAd.show(activity, adMobListener);
                    }
                } else if ("Facebook".equals(adPlatform)) {
                    InterstitialAd interstitialAd = new InterstitialAd(activity,
                            activity.settingsManager.getData().getFacebookRewardPlacement());
                    // The listener holds the ad object as well as the activity and item.
                    EpisodeFacebookAdListener fbListener = new EpisodeFacebookAdListener(activity,
                            interstitialAd, mItem);
                    InterstitialAd.InterstitialLoadAdConfig interstitialAdConfig = interstitialAd.buildLoadAdConfig()
                            .withAdListener(fbListener).build();
                    // Only loads the interstitial with its listener attached; this branch makes no
                    // show call.
                    interstitialAd.loadAd(interstitialAdConfig);
                } else if ("Appodeal".equals(adPlatform)) {
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, mItem));
                }
                // Runs after whichever branch was taken, including the Admob toast path and an
                // unmatched network name.
                dialog.dismiss();
            }
            return;
            // Reached by every action code outside 0 to 6, negatives included.
            default: {
                SourceChoiceHolder holder = (SourceChoiceHolder) first;
                ArrayList<StreamLink> stream = (ArrayList<StreamLink>) second;
                SourceList result = (SourceList) third;
                // Plays the first link with the first source item. Either list being empty
                // throws.
                String quality = stream.get(0).url;
                ViewUtils.playLink(holder.callback.holder.adapter.context, quality,
                        result.getItems().get(0), holder.callback.holder.adapter.authManager);
                dialog.hide();
            }
            return;
        }
    }
}
