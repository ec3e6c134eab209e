/*
 * Click listener shared by several screens, where an integer kind picks the branch of onClick that
 * runs and the untyped owner, item, text and dialog fields are cast back to the types that branch
 * expects. Kinds 0, 1 and 6 and the default branch take the first stream link of a list to start
 * playback or a download, then hide the dialog. Kinds 2 and 5 send a comment or a report through
 * the repository on a background scheduler and observe the result on the main thread. Kinds 3 and
 * 7 show an ad from the network named by configHolder and then dismiss the dialog, and kind 4
 * plays a stream directly. Each caller must pass objects that match the kind, or the casts throw
 * ClassCastException.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import adevents.AdEventCallbacks;

import cast.AdmobContentCallback;
import cast.AppnextClosedCallback;
import cast.AppodealRewardCallback;
import cast.ApplovinRewardListener;
import cast.CastSection;
import cast.FacebookAdListener;
import cast.IronSourceRewardListener;
import cast.UnityLoadListener;
import app.ads.VungleInterstitialListener;
import cast.VunglePlayCallback;

import details.EpisodesFragment;
import details.SerieAdClickedCallback;
import details.SerieAdClosedCallback;
import details.SerieAdErrorCallback;
import details.SerieAdLoadedCallback;
import details.SerieAdOpenedCallback;
import app.callbacks.SerieFullScreenCallback;
import details.SerieApplovinListener;
import app.callbacks.SerieRewardedVideoListener;
import app.callbacks.SerieInterstitialAdListener;
import details.SerieIronSourceListener;
import app.callbacks.UnityRewardListener;
import details.SerieVungleLoadCallback;
import details.SerieVunglePlayCallback;
import details.SubmitObserver;

import downloads.DownloadItem;





import handlers.CommentObserver;

import java.util.ArrayList;

import mainthread.MainThreadSchedulers;

import media.MediaItem3;

import playback.DownloadOptionHolder;

import base.CallbackWrapper;

import repository.MediaRepository;

import schedulers.AppSchedulers;

import episodes.Season;

import servers.ServerGroup;

import streams.StreamLink;

import utils.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {
   /**
    * Selects the onClick branch: values 0 to 7 have their own case, and any other value falls to
    * the download branch.
    */
   public final int kind;
   /**
    * owner, item, text and dialog are untyped because their meaning depends on kind; for kind 2,
    * text is an EditText, item the id string and dialog a RecyclerView.
    */
   public final Object owner;
   public final Object item;
   public final Object text;
   /**
    * Typed as KeyEvent.Callback, which both Dialog and View implement, so this field can hold a
    * Dialog or, for kind 2, a RecyclerView.
    */
   public final KeyEvent.Callback dialog;

   /**
    * Fixes kind at 3, the cast-section ad branch.
    */
   public MultiActionClickListener(CastSection.CastHolder owner, MediaItem3 item, String text, Dialog dialog) {
      this.kind = 3;
      this.owner = owner;
      this.item = item;
      this.text = text;
      this.dialog = dialog;
   }

   /**
    * Here text comes before item, the reverse of the other constructor's order.
    */
   public MultiActionClickListener(Object owner, Object text, Object item, KeyEvent.Callback dialog, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.text = text;
      this.item = item;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Each kind handles the click of a different screen.
      switch (kind) {
         // Plays the first StreamLink in text with the first Season of the item's first server
         // group, so both lists must be non-empty.
         case 0: {
            DetailFragment.DetailSourceListener.SourceSelectListener selectListener =
                    (DetailFragment.DetailSourceListener.SourceSelectListener) owner;
            ArrayList list = (ArrayList) text;
            MediaItem3 mediaItem = (MediaItem3) item;
            Dialog dialog = (Dialog) this.dialog;
            // The activity context and config holder are reached through this$1 and then this$0.
            DetailFragment.DetailSourceListener sourceListener = selectListener.this$1;
            ViewUtils.playEpisodeStream(sourceListener.this$0.activityContext, ((StreamLink) list.get(0)).url,
                    (Season) ((ServerGroup) mediaItem.getServerGroups().get(0)).getList().get(0),
                    sourceListener.this$0.configHolder);
            // hide() keeps the dialog object intact, while kinds 3, 4 and 7 call dismiss()
            // instead.
            dialog.hide();
            return;
         }
         // Starts the movie player with the first StreamLink's url, the MediaItem2 and the
         // section's provider.
         case 1: {
            AnimeSectionHolder sectionHolder = (AnimeSectionHolder) owner;
            ArrayList list = (ArrayList) text;
            models.MediaItem2 mediaItem = (models.MediaItem2) item;
            Dialog dialog = (Dialog) this.dialog;
            EpisodeSelector.AnimeSection section = sectionHolder.section;
            ViewUtils.playMovie(section.this$0.activity, ((StreamLink) list.get(0)).url, mediaItem, section.this$0.provider);
            dialog.hide();
            return;
         }
         // Posts a comment. TextUtils.isEmpty only rejects null or zero-length text, so input such
         // as "   " is still sent, while "" only shows the type_comment toast.
         case 2: {
            MovieDetailsActivity activity = (MovieDetailsActivity) owner;
            EditText input = (EditText) text;
            String s = (String) item;
            RecyclerView recyclerView = (RecyclerView) dialog;
            if (!TextUtils.isEmpty(input.getText().toString())) {
               MediaRepository repository = activity.repository;
               String comment = input.getText().toString();
               // The request runs on the io scheduler, and CommentObserver, which receives the
               // activity, input, id and list, is called back on the main thread.
               repository.commentApi.addComment(comment, s).subscribeOn(AppSchedulers.io)
                       .observeOn(MainThreadSchedulers.mainThread())
                       .subscribe(new CommentObserver(activity, input, s, recyclerView));
            } else {
               ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
            }
            return;
         }
         // Shows an ad from whichever network the config names, then always dismisses the dialog.
         case 3: {
            CastSection.CastHolder holder = (CastSection.CastHolder) owner;
            MediaItem3 mediaItem = (MediaItem3) item;
            String s = (String) text;
            Dialog dialog = (Dialog) this.dialog;
            CastSection section = holder.this$0;
            // Shows a rewarded ad from the configured network.
            String network = section.configHolder.get().getAdNetwork();
            if (section.context.getString(R.string.applovin).equals(network)) {
               // When the AppLovin ad is not ready nothing is shown, but the reward listener is
               // set either way.
               if (section.maxRewardedAd.isReady()) {
                  section.maxRewardedAd.showAd();
               }
               section.maxRewardedAd.setListener(new ApplovinRewardListener(mediaItem, holder, s));
            } else if (section.context.getString(R.string.vungle).equals(network)) {
               // Load and play use the same placement id, and VunglePlayCallback receives the
               // item, holder and text.
               Vungle.loadAd(section.configHolder.get().getVunglePlacementId(), new VungleInterstitialListener.VungleLoadCallback());
               Vungle.playAd(section.configHolder.get().getVunglePlacementId(), new AdConfig(),
                       new VunglePlayCallback(mediaItem, holder, s));
            } else if (section.context.getString(R.string.ironsource).equals(network)) {
               IronSource.showRewardedVideo(section.configHolder.get().getIronSourcePlacementName());
               IronSource.setRewardedVideoListener(new IronSourceRewardListener(mediaItem, holder, s));
            } else if (section.context.getString(R.string.appnext).equals(network)) {
               // A new RewardedVideo is created on each click, and its closed callback receives
               // this video together with the holder, text and item.
               RewardedVideo video = new RewardedVideo(section.context, section.configHolder.get().getAppnextPlacementId());
               video.loadAd();
               video.showAd();
               video.setOnAdLoadedCallback(new AdLoadedListener(3));
               video.setOnAdOpenedCallback(new AdOpenedCallback(3));
               video.setOnAdClickedCallback(new AdClickedCallback(3));
               video.setOnAdClosedCallback(new AppnextClosedCallback(holder, video, s, mediaItem));
               video.setOnAdErrorCallback(new AdErrorListener(holder, 1));
               video.setOnVideoEndedCallback(new com.applovin.exoplayer2.n0_2(22));
            } else if (section.context.getString(R.string.unityads).equals(network)) {
               // Unity is only loaded here, and UnityLoadListener receives the item, holder and
               // text for what follows the load.
               UnityAds.load(section.configHolder.get().getUnityPlacementId(), new UnityLoadListener(mediaItem, holder, s));
            } else if (section.context.getString(R.string.admob).equals(network)) {
               RewardedAd rewardedAd = section.rewardedAd;
               // With no rewardedAd held by the section, only a toast appears.
               if (rewardedAd == null) {
                  Toast.makeText(section.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
               } else {
                  rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(holder));
                  // section.context is cast to BaseActivity because show needs an activity, and
                  // the y_2 callback receives the holder, text and item.
                  section.rewardedAd.show((BaseActivity) section.context,
                          new com.applovin.exoplayer2.a.y_2(3, holder, s, mediaItem));
               }
            } else if (section.context.getString(R.string.facebook).equals(network)) {
               // A Facebook interstitial is created per click and loaded with adListener, which
               // holds the ad, holder, text and item.
               InterstitialAd interstitialAd = new InterstitialAd(section.context, section.configHolder.get().getFacebookAdUnitId());
               FacebookAdListener adListener = new FacebookAdListener(holder, interstitialAd, s, mediaItem);
               interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
            } else if (section.context.getString(R.string.appodeal).equals(network)) {
               // The Appodeal reward callbacks are registered right after show is called.
               Appodeal.show((BaseActivity) section.context, 128);
               Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(mediaItem, holder, s));
            }
            // Runs after every network branch, including when no network matched.
            dialog.dismiss();
            return;
         }
         // Unlike the list-based kinds, the stream URL comes straight from text and is played
         // against the Season in item.
         case 4: {
            EpisodesFragment fragment = (EpisodesFragment) owner;
            String s = (String) text;
            Season season = (Season) item;
            Dialog dialog = (Dialog) this.dialog;
            ViewUtils.playStream(fragment.activity, s, fragment.context, fragment.configHolder, season, true);
            dialog.dismiss();
            return;
         }
         // Sends a report. Only a null text is skipped, so an empty message is still submitted,
         // and the dialog is passed to SubmitObserver rather than closed here.
         case 5: {
            EpisodesFragment.EpisodeHolder holder = (EpisodesFragment.EpisodeHolder) owner;
            EditText input = (EditText) text;
            String s = (String) item;
            Dialog dialog = (Dialog) this.dialog;
            if (input.getText() != null) {
               EpisodesFragment fragment = holder.this$0;
               MediaRepository repository = fragment.repository;
               // The id is the config's getId() turned into a string; for example, 42 becomes
               // "42".
               String id = String.valueOf(fragment.configHolder.get().getId());
               String message = input.getText().toString();
               // This path subscribes on the computation scheduler, not io as in kind 2.
               repository.reportApi.submitText(id, s, message).subscribeOn(AppSchedulers.computation)
                       .observeOn(MainThreadSchedulers.mainThread())
                       .subscribe(new SubmitObserver(holder, dialog));
            }
            return;
         }
         // Plays the first StreamLink as an anime episode for the Season in item, using the
         // holder's activity and config.
         case 6: {
            EpisodesFragment.EpisodeHolder.ServerPickListener pickListener =
                    (EpisodesFragment.EpisodeHolder.ServerPickListener) owner;
            ArrayList list = (ArrayList) text;
            Season season = (Season) item;
            Dialog dialog = (Dialog) this.dialog;
            EpisodesFragment.EpisodeHolder holder = pickListener.this$1;
            ViewUtils.playAnimeEpisode(holder.this$0.activity, ((StreamLink) list.get(0)).url, season,
                    holder.this$0.configHolder);
            dialog.hide();
            return;
         }
         // Follows the same network dispatch as kind 3, but on SerieDetailsActivity with its own
         // listeners receiving the serie item, media item and activity.
         case 7: {
            SerieDetailsActivity activity = (SerieDetailsActivity) owner;
            models.MediaItem2 serieItem = (models.MediaItem2) text;
            MediaItem3 mediaItem = (MediaItem3) item;
            Dialog dialog = (Dialog) this.dialog;
            String network = activity.configHolder.get().getAdNetwork();
            if (activity.getString(R.string.applovin).equals(network)) {
               if (activity.maxRewardedAd.isReady()) {
                  activity.maxRewardedAd.showAd();
               }
               activity.maxRewardedAd.setListener(new SerieApplovinListener(serieItem, mediaItem, activity));
            } else if (activity.getString(R.string.vungle).equals(network)) {
               Vungle.loadAd(activity.configHolder.get().getVunglePlacementId(), new SerieVungleLoadCallback());
               Vungle.playAd(activity.configHolder.get().getVunglePlacementId(), new AdConfig(),
                       new SerieVunglePlayCallback(serieItem, mediaItem, activity));
            } else if (activity.getString(R.string.ironsource).equals(network)) {
               IronSource.showRewardedVideo(activity.configHolder.get().getIronSourcePlacementName());
               IronSource.setRewardedVideoListener(new SerieIronSourceListener(serieItem, mediaItem, activity));
            } else if (activity.getString(R.string.appnext).equals(network)) {
               RewardedVideo video = new RewardedVideo(activity, activity.configHolder.get().getAppnextPlacementId());
               video.loadAd();
               video.showAd();
               video.setOnAdLoadedCallback(new SerieAdLoadedCallback());
               video.setOnAdOpenedCallback(new SerieAdOpenedCallback());
               video.setOnAdClickedCallback(new SerieAdClickedCallback());
               video.setOnAdClosedCallback(new SerieAdClosedCallback(serieItem, mediaItem, activity));
               video.setOnAdErrorCallback(new SerieAdErrorCallback());
               video.setOnVideoEndedCallback(new AdEventCallbacks(21));
            } else if (activity.getString(R.string.unityads).equals(network)) {
               // In this branch Unity is shown directly, with no load step before it.
               UnityAds.show(activity, activity.configHolder.get().getUnityPlacementId(),
                       new UnityRewardListener(serieItem, mediaItem, activity));
            } else if (activity.getString(R.string.admob).equals(network)) {
               RewardedAd rewardedAd = activity.rewardedAd;
               // With no rewardedAd held by the activity, only a toast appears.
               if (rewardedAd == null) {
                  ViewUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
               } else {
                  rewardedAd.setFullScreenContentCallback(new SerieFullScreenCallback(activity));
                  activity.rewardedAd.show(activity,
                          new com.google.android.exoplayer2.analytics.k_2(activity, serieItem, mediaItem));
               }
            } else if (activity.getString(R.string.facebook).equals(network)) {
               InterstitialAd interstitialAd = new InterstitialAd(activity, activity.configHolder.get().getFacebookAdUnitId());
               SerieInterstitialAdListener adListener = new SerieInterstitialAdListener(activity, interstitialAd, serieItem, mediaItem);
               interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
            } else if (activity.getString(R.string.appodeal).equals(network)) {
               Appodeal.show(activity, 128);
               Appodeal.setRewardedVideoCallbacks(new SerieRewardedVideoListener(serieItem, mediaItem, activity));
            }
            // Runs after every network branch, including when no network matched.
            dialog.dismiss();
            return;
         }
         // Any kind outside 0 to 7 lands here and starts a download.
         default: {
            DownloadOptionHolder optionHolder = (DownloadOptionHolder) owner;
            ArrayList list = (ArrayList) text;
            MediaItem3 mediaItem = (MediaItem3) item;
            Dialog dialog = (Dialog) this.dialog;
            CallbackWrapper observer = optionHolder.observer;
            // The context is reached through the observer's this$1 and then this$0.
            Context context = observer.this$1.this$0.context;
            String url = ((StreamLink) list.get(0)).url;
            // Downloads the first StreamLink's url with the item's first DownloadItem, so
            // getDownloads must not be empty.
            ViewUtils.downloadMedia(context, url, mediaItem, (DownloadItem) mediaItem.getDownloads().get(0));
            dialog.hide();
            return;
         }
      }
   }
}
