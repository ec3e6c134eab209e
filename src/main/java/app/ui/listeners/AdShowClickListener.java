/*
 * Handles a click on one choice in one of many pickers. The kind value, fixed at construction,
 * picks the branch of onClick, and with it the runtime types that source, list and item are cast
 * to. Most branches take the StreamLink at position in list and reach a context and settings
 * manager through the owner held in source. They pass the link's url with the media item to a
 * ViewUtils opener and then hide the dialog. Kind 7 instead reads the configured interstitial
 * network, starts that network's ad flow with a listener given the position, context and season,
 * and dismisses the dialog.
 */
package app.ui.listeners;



import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.CommentsFragment;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cast.CastSection;
import cast.CastSection.CastSectionHandler.CastSectionClickHandler;
import cast.CastSection.CastSectionHandler.DownloadHost;
import cast.CastSection.CastSectionHandler.SeriesClickHandler;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.seriedetails.PlaybackQualityFallbackCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity.SerieDetailsActivityState;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.callbacks.ActionHandler;
import app.callbacks.ActionHandler.DetailsListener.ServerFragmentClickCallback;
import app.callbacks.EpisodeQualityCallback;

import ads.AdmobInterstitialLoadListener;
import ads.AppLovinInterstitialListener;
import app.ads.AppnextCloseListener;
import app.ads.AppnextErrorListener;
import app.ads.AppodealInterstitialListener;
import app.ads.FacebookInterstitialListener2;
import ads.InterstitialAdHandler;
import ads.IronSourceInterstitialListener;
import ads.UnityInterstitialLoadListener;
import ads.VungleAdListener;
import app.ui.callbacks2.VungleLoadListener;

import app.ui.callbacks2.AdClickedListener;
import app.ui.callbacks2.AdLoadedListener;
import app.ui.callbacks2.AdOpenedCallback;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.QualitySelectListener;
import app.ui.callbacks2.StreamChooser;
import app.ui.callbacks2.StreamSelectListener2;
import app.ui.callbacks2.StreamSourceObserver;

import base.CallbackWrapper;
import core.Callbacks;
import models.MediaItem2;
import episodes.Season;
import dialogs.DialogUtils;
import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;

import java.util.ArrayList;

import downloads.DownloadAdapter;
import downloads.DownloadAdapter.DownloadAdapterHolder.DetailClickHandler;
import downloads.DownloadRepository;
import downloads.EpisodeListOwner;

public final class AdShowClickListener implements View.OnClickListener {
   /**
    * Cast per kind to MediaItem2, MediaItem3, Season or SourceList; the constructors do no
    * checking, so a mismatch surfaces as a ClassCastException only when the user clicks.
    */
   public final Object item;
   /**
    * Usually an ArrayList of StreamLink, but a SourceList in kinds 2 and 14 and a Context in kind
    * 7.
    */
   public final Object list;
   /**
    * Owner object whose nested outer, parent, holder or callback references supply the context and
    * settings manager; its exact type also depends on kind.
    */
   public final Object source;
   public final Dialog dialog;
   /**
    * Values 0 to 15 pick their own branch; any other value, such as 16 or -1, falls to the default
    * branch, which expects a DownloadRepository.
    */
   public final int kind;
   /**
    * Index into the StreamLink list in most kinds; in kinds 2 and 14 it indexes the first season's
    * episodes instead, and in kind 10 it picks an entry of media.getVideos() while the link is
    * always the first one.
    */
   public final int position;

   /**
    * Stores the same six fields as the other constructors, with source narrowed to
    * Callbacks.ItemCallback and list to ArrayList; the three constructors differ only in parameter
    * types and order.
    */
   public AdShowClickListener(Callbacks.ItemCallback source, Object item, ArrayList list, int position, Dialog dialog, int kind) {
      this.kind = kind;
      this.source = source;
      this.item = item;
      this.list = list;
      this.position = position;
      this.dialog = dialog;
   }

   public AdShowClickListener(Object source, Object list, Object item, int position, Dialog dialog, int kind) {
      this.kind = kind;
      this.source = source;
      this.list = list;
      this.item = item;
      this.position = position;
      this.dialog = dialog;
   }

   public AdShowClickListener(Object source, Object list, int position, Object item, Dialog dialog, int kind) {
      this.kind = kind;
      this.source = source;
      this.list = list;
      this.position = position;
      this.item = item;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Each branch recasts the fields for its kind; in the link branches an out-of-range position
      // makes ArrayList.get throw before hide runs, so the dialog stays visible.
      switch(this.kind) {
         case 0 : {
            AnimeDetailsHolder holder = (AnimeDetailsHolder) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem2 media = (MediaItem2) this.item;
            // Builds a VIEW intent with a generic video MIME type pinned to a single package, so
            // only that player can handle it and its absence raises ActivityNotFoundException.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(((StreamLink) links.get(this.position)).url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", media.getTitle());
            Bundle headers = android.support.v4.media.a_2.d(intent, "poster", media.getPosterPath());
            // The activity supplies both the user agent sent as a header and the component that
            // starts the intent.
            AnimeDetailsActivity activity = holder.listener.activity;
            DialogUtils.putString(activity.userAgent, headers, "User-Agent");
            // The same header bundle goes under the platform's HTTP headers extra and under a
            // plain headers key, so a player reading either key finds it.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);

            try {
               activity.startActivity(intent);
               // Hides only after a successful start; when the start fails the dialog stays open
               // behind the fallback intent.
               this.dialog.hide();
            } catch (ActivityNotFoundException e) {
               // MX Player is not installed: open its store page instead
               Intent marketIntent = new Intent("android.intent.action.VIEW");
               android.support.v4.media.d_2.l("market://details?id=com.mxtech.videoplayer.ad", marketIntent, activity, marketIntent);
            }
            break;
         }
         case 1: {
            StreamSelectListener2 selectListener = (StreamSelectListener2) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem2 episode = (MediaItem2) this.item;
            CommentsFragment.PlayerFragmentCallback cardHolder = selectListener.parent;
            // Reaches context and settings through the parent card holder's outer object and opens
            // the chosen link for the episode.
            ViewUtils.openEpisodeLink(cardHolder.outer.context, ((StreamLink) links.get(this.position)).url, episode, cardHolder.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 2: {
            StreamSourceObserver sourceObserver = (StreamSourceObserver) this.source;
            SourceList sources = (SourceList) this.list;
            MediaItem2 episode = (MediaItem2) this.item;
            CommentsFragment.PlayerFragmentCallback cardHolder = sourceObserver.holder;
            // Here list is a SourceList and position picks an episode of its first season, so the
            // link comes from that episode rather than from a StreamLink; get(0) needs at least
            // one season.
            ViewUtils.openEpisodeSource(cardHolder.outer.context, sources.getSeasons().get(0).getEpisodes().get(this.position).getLink(), episode, cardHolder.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 3: {
            QualitySelectListener qualityListener = (QualitySelectListener) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem2 episode = (MediaItem2) this.item;
            EpisodeAdapter.EpisodeViewHolder viewHolder = qualityListener.presenter;
            // Same flow as kind 1, but through the episode view holder and
            // ViewUtils.openEpisodeStream.
            ViewUtils.openEpisodeStream(viewHolder.outer.context, ((StreamLink) links.get(this.position)).url, episode, viewHolder.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 4: {
            EpisodeAdapter2.EpisodeAdapterHolder.StreamSourceCallback sourceCallback = (EpisodeAdapter2.EpisodeAdapterHolder.StreamSourceCallback) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem3 media = (MediaItem3) this.item;
            EpisodeAdapter2.EpisodeAdapterHolder adapterHolder = sourceCallback.holder;
            // The season passed along is always the first season of the media's first season
            // group, whichever link was chosen; both get(0) calls need a non-empty list before
            // anything opens.
            ViewUtils.openSeasonLink(adapterHolder.outer.context, ((StreamLink) links.get(this.position)).url, media.getSeasonGroups().get(0).getSeasons().get(0), adapterHolder.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 5: {
            EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder choiceHolder = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem3 media = (MediaItem3) this.item;
            EpisodeAdapter2.EpisodeAdapterHolder adapterHolder = choiceHolder.parent;
            // Same season lookup as kind 4, handed to openSeasonSource instead.
            ViewUtils.openSeasonSource(adapterHolder.outer.context, ((StreamLink) links.get(this.position)).url, media.getSeasonGroups().get(0).getSeasons().get(0), adapterHolder.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 6: {
            StreamChooser chooser = (StreamChooser) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem2 episode = (MediaItem2) this.item;
            EpisodeSelector.AnimeSection loaderCallbacks = chooser.holder;
            // Same shape as kind 3, with context and settings reached through the chooser's
            // holder.
            ViewUtils.openEpisodeStream(loaderCallbacks.outer.context, ((StreamLink) links.get(this.position)).url, episode, loaderCallbacks.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 7: {
            InterstitialAdHandler.InterstitialCallback callback = (InterstitialAdHandler.InterstitialCallback) this.source;
            // In this kind list carries the Context and item the Season, and no link is read;
            // position is only forwarded to the ad listeners.
            Context context = (Context) this.list;
            Season season = (Season) this.item;
            InterstitialAdHandler handler = callback.outer;
            // The configured network name picks the ad provider; AppLovin is matched against a
            // string resource and the rest against literal names, and a name that matches none
            // shows no ad while the dialog is still dismissed below.
            String network = handler.settingsManager.getSettings().getInterstitialNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
               // A missing unit id shows a not-ready toast instead of an ad; the UnityAds and
               // Admob branches below follow the same rule.
               if (handler.settingsManager.getSettings().getApplovinInterstitialUnitId() == null) {
                  ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
               } else {
                  // Uses the interstitial already held by the handler; the listener carrying the
                  // position, context, season and callback is attached after showAd is called.
                  handler.maxInterstitialAd.showAd();
                  handler.maxInterstitialAd.setListener(new AppLovinInterstitialListener(this.position, context, season, callback));
               }
            } else if ("Vungle".equals(network)) {
               // Requests a load of the placement with a VungleLoadListener and then plays the
               // same placement at once, with VungleAdListener carrying the position, context,
               // season and callback.
               Vungle.loadAd(handler.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
               Vungle.playAd(handler.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(this.position, context, season, callback));
            } else if ("Ironsource".equals(network)) {
               IronSource.loadInterstitial();
               IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(this.position, context, season, callback));
            } else if ("AppNext".equals(network)) {
               // A new Interstitial is created on every click; load and show are called before the
               // callbacks are set, and only the close callback carries the position, context,
               // season and callback.
               Interstitial interstitial = new Interstitial(context, handler.settingsManager.getSettings().getAppnextPlacementId());
               interstitial.loadAd();
               interstitial.showAd();
               interstitial.setOnAdLoadedCallback(new AdLoadedListener(1));
               interstitial.setOnAdOpenedCallback(new AdOpenedCallback(1));
               interstitial.setOnAdClickedCallback(new AdClickedListener(1));
               interstitial.setOnAdClosedCallback(new AppnextCloseListener(this.position, context, season, callback));
               interstitial.setOnAdErrorCallback(new AppnextErrorListener(0));
            } else if ("UnityAds".equals(network)) {
               if (handler.settingsManager.getSettings().getUnityInterstitialPlacementId() == null) {
                  ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
               } else {
                  // Only loads here; UnityInterstitialLoadListener receives the load outcome
                  // together with the position, context, season and callback.
                  UnityAds.load(handler.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityInterstitialLoadListener(this.position, context, season, callback));
               }
            } else if ("Admob".equals(network)) {
               if (handler.settingsManager.getSettings().getAdmobInterstitialUnitId() == null) {
                  ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
               } else {
                  // A fresh AdRequest is built per click, and the loaded ad is delivered to
                  // AdmobInterstitialLoadListener.
                  AdRequest request = new AdRequest.Builder().build();
                  InterstitialAd.load(context, handler.settingsManager.getSettings().getAdmobInterstitialUnitId(), request, new AdmobInterstitialLoadListener(this.position, context, season, callback));
               }
            } else if ("Facebook".equals(network)) {
               // Creates a new interstitial per click; its listener is also given the ad object
               // itself and is attached through the load config.
               com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, handler.settingsManager.getSettings().getFacebookInterstitialUnitId());
               FacebookInterstitialListener2 facebookListener = new FacebookInterstitialListener2(callback, facebookAd, season, this.position, context);
               facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build());
            } else if ("Appodeal".equals(network)) {
               // In this branch Appodeal only gets its interstitial callbacks registered.
               Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this.position, context, season, callback));
            }

            // Dismisses rather than hides, for every network branch, including the toast paths and
            // an unmatched name.
            this.dialog.dismiss();
            break;
         }
         case 8: {
            CastSectionClickHandler clickHandler = (CastSectionClickHandler) this.source;
            MediaItem3 media = (MediaItem3) this.item;
            ArrayList links = (ArrayList) this.list;
            String url = ((StreamLink) links.get(this.position)).url;
            String name = media.getName();
            // The chosen url and the media name are handed to the section handler together with
            // the media.
            clickHandler.handler.handleSelection(media, url, name);
            this.dialog.hide();
            break;
         }
         case 9: {
            DownloadHost host = (DownloadHost) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem3 media = (MediaItem3) this.item;
            CastSection.CastSectionHandler sectionHandler = host.handler;
            // Opens the first season of the media's first season group, as in kind 4, through
            // openSeasonStream.
            ViewUtils.openSeasonStream(sectionHandler.outer.context, ((StreamLink) links.get(this.position)).url, media.getSeasonGroups().get(0).getSeasons().get(0), sectionHandler.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 10: {
            SeriesClickHandler seriesHandler = (SeriesClickHandler) this.source;
            MediaItem3 media = (MediaItem3) this.item;
            ArrayList links = (ArrayList) this.list;
            // The link is always the first in the list and position picks the video instead; for
            // position 2 the call gets links[0].url and videos[2].url.
            String url = ((StreamLink) links.get(0)).url;
            String videoUrl = media.getVideos().get(this.position).getUrl();
            // Both urls go to a static handler that takes the series handler's parent explicitly.
            CastSection.CastSectionHandler.handleSeriesSelection(seriesHandler.parent, media, url, videoUrl);
            this.dialog.hide();
            break;
         }
         case 11: {
            ServerFragmentClickCallback serverCallback = (ServerFragmentClickCallback) this.source;
            ArrayList links = (ArrayList) this.list;
            Season season = (Season) this.item;
            ActionHandler.DetailsListener detailsListener = serverCallback.parent;
            // Here item is already a Season, so no first-season lookup is needed.
            ViewUtils.openSeasonStream(detailsListener.outer.context, ((StreamLink) links.get(this.position)).url, season, detailsListener.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         case 12: {
            EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback) this.source;
            ArrayList links = (ArrayList) this.list;
            MediaItem2 episode = (MediaItem2) this.item;
            String url = ((StreamLink) links.get(this.position)).url;
            // The episode details activity serves both as the context and as the owner of the
            // settings manager.
            EpisodeDetailsActivity activity = qualityCallback.activity;
            ViewUtils.openEpisodeLink(activity, url, episode, activity.settingsManager);
            this.dialog.hide();
            break;
         }
         case 13: {
            PlaybackQualityFallbackCallback fallbackCallback = (PlaybackQualityFallbackCallback) this.source;
            SourceList sources = (SourceList) this.item;
            // In this kind item holds the SourceList and list holds the StreamLinks, the reverse
            // of kinds 2 and 14.
            ArrayList<StreamLink> links = (ArrayList<StreamLink>) this.list;

            // Opens the chosen link once, with the first season. With no seasons nothing opens
            // and the dialog stays visible.
            for (Season season : sources.getSeasons()) {
               SerieDetailsActivityState state = fallbackCallback.context;
               ViewUtils.openSeasonLink(state.activity, links.get(this.position).url, season, state.activity.settingsManager);
               this.dialog.hide();
               break;
            }
            break;
         }
         case 14: {
            DetailClickHandler clickHandler = (DetailClickHandler) this.source;
            SourceList sources = (SourceList) this.list;
            MediaItem2 media = (MediaItem2) this.item;
            // As in kind 2, position indexes the first season's episodes; the same position and
            // link go to the static detail handler along with the sources and media.
            String link = sources.getSeasons().get(0).getEpisodes().get(this.position).getLink();
            DownloadAdapter.DownloadAdapterHolder.handleDetailSelection(clickHandler.parent, sources, media, this.position, link);
            this.dialog.hide();
            break;
         }
         case 15: {
            EpisodeListOwner listOwner = (EpisodeListOwner) this.source;
            ArrayList<StreamLink> links = (ArrayList<StreamLink>) this.list;
            SourceList sources = (SourceList) this.item;
            CallbackWrapper wrapper = listOwner.callback;
            // Opens the chosen link with the first season of the SourceList in item; get(0) needs
            // at least one season, otherwise the dialog stays visible.
            ViewUtils.openSeasonLink(wrapper.parent.outer.context, links.get(this.position).url, sources.getSeasons().get(0), wrapper.parent.outer.settingsManager);
            this.dialog.hide();
            break;
         }
         default: {
            // Reached for any kind outside 0 to 15; mirrors kind 15, but with a DownloadRepository
            // owner and openSeasonStream.
            DownloadRepository repository = (DownloadRepository) this.source;
            ArrayList links = (ArrayList) this.list;
            SourceList sources = (SourceList) this.item;
            CallbackWrapper wrapper = repository.callback;
            ViewUtils.openSeasonStream(wrapper.parent.outer.context, ((StreamLink) links.get(this.position)).url, sources.getSeasons().get(0), wrapper.parent.outer.settingsManager);
            this.dialog.hide();
         }
      }

   }
}
