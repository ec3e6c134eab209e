/*
 * Turns a click in a link or source picker into an action, and `kind` chooses the branch. The
 * fields `owner`, `value`, `items` and `dialog` are untyped holders that `onClick` casts
 * differently for each kind, so the objects passed in must match the kind or the casts throw
 * `ClassCastException`. Most kinds take the `StreamLink` at `index` from `items`, hand its url to
 * a `ViewUtils` opener or a handler, and then hide or dismiss the dialog. Kinds 2 and 6 instead
 * start an ad from the configured network and leave the follow-up to the listener they register.
 * Kind 0 launches an external player through an intent.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.seriedetails.PlaybackQualityCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ui.callbacks2.AdClosedPlayback;
import app.ui.callbacks2.AppodealSeriesRewardListener;
import app.ui.callbacks2.DetailFragment;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.InterstitialAdCallback;
import app.ui.callbacks2.InterstitialAdListener2;
import app.ui.callbacks2.QualitiesCallback;
import app.ui.callbacks2.RewardEarnedCallback;
import app.ui.callbacks2.RewardedVideoListener4;
import app.ui.callbacks2.UnityAdLoadListener2;
import app.ui.callbacks2.VungleAdLoadNoOpListener2;
import app.ui.callbacks2.VungleRewardListener2;
import callbacks.MediaLinksCallback;
import details.DownloadViewHolder;
import dialogs.DialogUtils;
import settings.SettingsManager;
import models.MediaItem2;
import media.MediaItem3;
import models.MediaItem2;
import episodes.Episode;
import episodes.Season;
import playback.EpisodeLinkHandler;
import app.ads.AdmobInterstitialLoadCallback;
import seasons.ApplovinAdListener;
import app.ui.callbacks2.AdClickedListener;
import seasons.AppnextAdClosedListener;
import app.ads.AppnextErrorListener;
import app.ui.callbacks2.AppnextAdLoadedListener;
import app.ui.callbacks2.AppnextAdOpenedListener;
import app.ads.AppodealInterstitialCallbacks;
import app.ads.EpisodeAdapter2;
import app.ads.FacebookAdListener;
import app.ads.LevelPlayAdListener2;
import app.ads.UnityAdShowOnLoadListener;
import app.ads.VungleAdLoadHandler;
import seasons.VungleAdLoadHandler2;
import cast.CastSection;
import servers.ServerGroup;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;

public final class ActionClickListener5 implements View.OnClickListener
{
    /**
     * Selects the `onClick` branch. The four typed constructors fix it at 11, 8, 6 and 9, and the
     * general constructor takes it from its caller.
     */
    public final int kind;
    /**
     * Usually the handler, holder or callback whose chain gives the context and `settingsManager`;
     * for the default branch it is the `DialogMaker`.
     */
    public final Object owner;
    /**
     * Holds the media detail, season, source list, label string or radio button, depending on
     * kind.
     */
    public final Object value;
    /**
     * Usually the list of `StreamLink` choices. For kind 6 it holds a `Context`, for kind 2 an
     * episode, and for the default branch a `RadioButton`.
     */
    public final Object items;
    /**
     * The chosen row. For most kinds it indexes `items`; for kind 8 it indexes the season's
     * episodes; for kinds 2 and 6 it is only forwarded to the ad listeners.
     */
    public final int index;
    /**
     * Typed as `KeyEvent.Callback` so that both a `Dialog` and a `RadioButton` fit. Every numbered
     * case casts it to `Dialog`, and the default branch casts it to `RadioButton`.
     */
    public final KeyEvent.Callback dialog;
    
    @Override
    public final void onClick(View v) {
        final int index = this.index;
        switch (this.kind) {
            default:
                // Reached by kind 11 and by any kind without a case; the three radio buttons, the
                // index and the clicked view are passed to `DialogMaker.n`.
                DialogMaker.n((DialogMaker)this.owner, (RadioButton)this.items, (RadioButton)this.value, (RadioButton)this.dialog, index, v);
                break;
            case 10: {
                final DownloadViewHolder holder = (DownloadViewHolder)this.owner;
                final ArrayList list = (ArrayList)this.items;
                final MediaItem3 detail = (MediaItem3)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                // The callback's outer chain supplies both the context and the `settingsManager`
                // used to open the link.
                final MediaLinksCallback callback = holder.callback;
                final Context context = callback.this$1.this$0.context;
                // `index` must lie within the link list, or `get` throws
                // `IndexOutOfBoundsException` before the dialog is hidden.
                final String url = ((StreamLink)list.get(index)).url;
                ViewUtils.openMediaLink(context, detail, callback.this$1.this$0.settingsManager, url);
                // `hide()` only hides the window and keeps the `Dialog` object, while the kinds
                // that call `dismiss()` remove it.
                dialog.hide();
                break;
            }
            case 9: {
                final PlaybackQualityCallback callback = (PlaybackQualityCallback)this.owner;
                final SourceList sourceList = (SourceList)this.value;
                final ArrayList list = (ArrayList)this.items;
                final Dialog dialog = (Dialog)this.dialog;
                callback.getClass();
                // The link at index is opened for the first season and the dialog is then hidden.
                // An empty season list opens nothing and leaves the dialog on screen.
                for (final Season season : sourceList.getSeasons()) {
                    final SerieDetailsActivity.SerieDetailsActivityState context = callback.context;
                    ViewUtils.openSerieEpisodeLink(context.serieDetailsActivity, ((StreamLink)list.get(index)).url, season, context.serieDetailsActivity.settingsManager);
                    dialog.hide();
                    break;
                }
                break;
            }
            case 8: {
                final EpisodeLinkHandler handler = (EpisodeLinkHandler)this.owner;
                final Season season = (Season)this.value;
                final ArrayList list = (ArrayList)this.items;
                final Dialog dialog = (Dialog)this.dialog;
                handler.getClass();
                // The url always comes from the first `StreamLink`, while `index` picks the
                // episode within the season. For example, `index` 3 with links [a, b] sends
                // episode 3 of the season together with url a to the listener.
                final String url = ((StreamLink)list.get(0)).url;
                final Episode episode = (Episode)season.getEpisodes().get(index);
                // The handler's listener receives the index, the season, the episode and the url,
                // and the dialog is hidden after it returns.
                handler.listener.onLinkSelected(index, season, episode, url);
                dialog.hide();
                break;
            }
            case 7: {
                final CastSection.CastSectionHandler.StreamCallback callback = (CastSection.CastSectionHandler.StreamCallback)this.owner;
                final ArrayList list = (ArrayList)this.items;
                final MediaItem3 detail = (MediaItem3)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                final CastSection.CastSectionHandler handler = callback.this$1;
                // The season passed is the first item of the first server group of the detail. An
                // empty group list or empty group throws, and the dialog then stays shown.
                ViewUtils.openEpisodeLink(handler.this$0.context, ((StreamLink)list.get(index)).url, (Season)((ServerGroup)detail.getServerGroups().get(0)).getItems().get(0), handler.this$0.settingsManager);
                dialog.hide();
                break;
            }
            case 6: {
                final EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder)this.owner;
                final Context context = (Context)this.items;
                final Season season = (Season)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                final EpisodeAdapter2 adapter = holder.this$0;
                // The rewarded network name from settings is compared with localized string
                // resources. A name that matches none of them starts no ad, but the dialog is
                // still dismissed below.
                final String network = adapter.settingsManager.getSettings().getRewardedNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    adapter.applovinAd.showAd();
                    // The listener carries the index, context, season and holder, so the episode
                    // action can run from the ad callback.
                    adapter.applovinAd.setListener(new ApplovinAdListener(index, context, season, holder));
                }
                else {
                    final SettingsManager settingsManager = adapter.settingsManager;
                    if (context.getString(R.string.vungle).equals(network)) {
                        // The Vungle, IronSource, Unity and AdMob branches each check their
                        // placement id first and show the not-ready message when it is null. The
                        // AppLovin, Appnext and Facebook branches have no such check.
                        if (settingsManager.getSettings().getVungleRewardPlacementId() == null) {
                            ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        }
                        else {
                            // The rewarded placement is requested with a handler of its own and
                            // then played at once; only the play handler holds the selection.
                            Vungle.loadAd(settingsManager.getSettings().getVungleRewardPlacementId(), new VungleAdLoadHandler());
                            Vungle.playAd(settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleAdLoadHandler2(index, context, season, holder));
                        }
                    }
                    else if (context.getString(R.string.ironsource).equals(network)) {
                        if (settingsManager.getSettings().getIronsourceInterstitialPlacementName() == null) {
                            ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        }
                        else {
                            // The interstitial load starts, and the listener holding the selection
                            // is then registered.
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener2(index, context, season, holder));
                        }
                    }
                    else if (context.getString(R.string.appnext).equals(network)) {
                        // The adapter's shared Appnext ad is shown and five callbacks are
                        // installed. Only the closed callback holds the selection; the others are
                        // built with 0.
                        adapter.appnextAd.showAd();
                        adapter.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedListener(0));
                        adapter.appnextAd.setOnAdOpenedCallback(new AppnextAdOpenedListener(0));
                        adapter.appnextAd.setOnAdClickedCallback(new AdClickedListener(0));
                        adapter.appnextAd.setOnAdClosedCallback(new AppnextAdClosedListener(index, context, season, holder));
                        adapter.appnextAd.setOnAdErrorCallback(new AppnextErrorListener(0));
                    }
                    else if (context.getString(R.string.unityads).equals(network)) {
                        if (settingsManager.getSettings().getUnityInterstitialPlacementId() == null) {
                            ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        }
                        else {
                            // Unity loads the interstitial placement with a listener that holds
                            // the selection.
                            UnityAds.load(settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowOnLoadListener(index, context, season, holder));
                        }
                    }
                    else if (context.getString(R.string.admob).equals(network)) {
                        if (settingsManager.getSettings().getAdmobInterstitialId() == null) {
                            ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        }
                        else {
                            // A fresh interstitial is loaded with an empty `AdRequest`, and the
                            // load callback receives the selection.
                            final AdRequest request = new AdRequest.Builder().build();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialId(), request, new AdmobInterstitialLoadCallback(index, context, season, holder));
                        }
                    }
                    else if (context.getString(R.string.facebook).equals(network)) {
                        // A new interstitial object is created on each click and loaded with a
                        // listener that keeps both the ad and the selection.
                        final InterstitialAd interstitialAd = new InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
                        final FacebookAdListener listener = new FacebookAdListener(holder, interstitialAd, season, index, context);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                    }
                    else if (context.getString(R.string.appodeal).equals(network)) {
                        // This branch registers interstitial callbacks holding the selection.
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(index, context, season, holder));
                    }
                }
                // Reached on every path, including the not-ready message and an unmatched network
                // name.
                dialog.dismiss();
                break;
            }
            case 5: {
                final DetailFragment.ItemViewHolder.EpisodeStreamSourceCallback callback = (DetailFragment.ItemViewHolder.EpisodeStreamSourceCallback)this.owner;
                final ArrayList list = (ArrayList)this.items;
                final MediaItem3 detail = (MediaItem3)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                final DetailFragment.ItemViewHolder holder = callback.holder;
                // As with kind 7, the season is the first item of the first server group, and the
                // url is the link at `index`.
                ViewUtils.openSeasonEpisodeLink(holder.this$0.context, ((StreamLink)list.get(index)).url, (Season)((ServerGroup)detail.getServerGroups().get(0)).getItems().get(0), holder.this$0.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                final DetailFragment.ItemViewHolder.SourceSelectHandler handler = (DetailFragment.ItemViewHolder.SourceSelectHandler)this.owner;
                final ArrayList list = (ArrayList)this.items;
                final MediaItem3 detail = (MediaItem3)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                final DetailFragment.ItemViewHolder holder = handler.this$1;
                final Context context = holder.this$0.context;
                final String url = ((StreamLink)list.get(index)).url;
                ViewUtils.openMediaLink(context, detail, holder.this$0.settingsManager, url);
                // This kind removes the dialog with `dismiss()` instead of hiding it.
                dialog.dismiss();
                break;
            }
            case 3: {
                final QualitiesCallback callback = (QualitiesCallback)this.owner;
                final ArrayList list = (ArrayList)this.items;
                final MediaItem2 episode = (MediaItem2)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                final EpisodeAdapter.EpisodeViewHolder holder = callback.holder;
                // The episode held in `value` and the picked url go to the anime episode opener,
                // using the context and settings of the adapter behind the holder.
                ViewUtils.openAnimeEpisodeLink(holder.this$0.context, ((StreamLink)list.get(index)).url, episode, holder.this$0.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                final EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder)this.owner;
                final MediaItem2 episode = (MediaItem2)this.items;
                // For kind 2 the label in `value` and the episode in `items` are forwarded to
                // every ad listener along with `index` and the holder.
                final String label = (String)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                final EpisodeAdapter adapter = holder.this$0;
                final String network = adapter.settingsManager.getSettings().getRewardedNetwork();
                final SettingsManager settingsManager = adapter.settingsManager;
                // Network names here are fixed literals, unlike the string resources in kind 6, so
                // the settings value must match them exactly, including case.
                if ("Vungle".equals(network)) {
                    Vungle.loadAd(settingsManager.getSettings().getVungleRewardPlacementId(), new VungleAdLoadNoOpListener2());
                    Vungle.playAd(settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardListener2(index, episode, holder, label));
                }
                else {
                    final Context context = adapter.context;
                    if ("AppNext".equals(network)) {
                        // A new rewarded video object is created on each click, loaded, shown, and
                        // then given its callbacks. Only `AdClosedPlayback` holds the selection.
                        final RewardedVideo rewardedVideo = new RewardedVideo(context, settingsManager.getSettings().getAppNextPlacementId());
                        rewardedVideo.loadAd();
                        rewardedVideo.showAd();
                        rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener(1));
                        rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener(1));
                        rewardedVideo.setOnAdClickedCallback(new AdClickListener(1));
                        rewardedVideo.setOnAdClosedCallback(new AdClosedPlayback(index, episode, holder, label));
                        rewardedVideo.setOnAdErrorCallback(new AdErrorLogger(1));
                        rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.h0_2(20));
                    }
                    else if ("Ironsource".equals(network)) {
                        // The named rewarded placement is shown first, and the listener holding
                        // the selection is registered after.
                        IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourceRewardPlacementName());
                        IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener4(index, episode, holder, label));
                    }
                    else if ("UnityAds".equals(network)) {
                        UnityAds.load(settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener2(index, episode, holder, label));
                    }
                    else if ("Admob".equals(network)) {
                        // Uses the rewarded ad preloaded on the adapter. When none is ready, a
                        // short toast appears (0 is `Toast.LENGTH_SHORT`) and nothing is played.
                        final RewardedAd rewardedAd = adapter.rewardedAd;
                        if (rewardedAd == null) {
                            Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
                        }
                        else {
                            rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(holder));
                            // The adapter's context is cast to `BaseActivity`, so it must be one,
                            // or this throws `ClassCastException`.
                            adapter.rewardedAd.show((BaseActivity)context, new RewardEarnedCallback(index, episode, holder, label));
                        }
                    }
                    else if ("Facebook".equals(network)) {
                        final InterstitialAd interstitialAd = new InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
                        final InterstitialAdListener2 listener = new InterstitialAdListener2(holder, interstitialAd, label, episode, index);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                    }
                    else if ("Appodeal".equals(network)) {
                        // This branch also needs a `BaseActivity` context; the rewarded callbacks
                        // holding the selection are set after the show call.
                        Appodeal.show((BaseActivity)context, 128);
                        Appodeal.setRewardedVideoCallbacks(new AppodealSeriesRewardListener(index, episode, holder, label));
                    }
                }
                // Dismissed on every path, including the missing-ad toast.
                dialog.dismiss();
                break;
            }
            case 1: {
                final EpisodeListAdapter.ChoiceListener.SourceItemHolder holder = (EpisodeListAdapter.ChoiceListener.SourceItemHolder)this.owner;
                final ArrayList list = (ArrayList)this.items;
                final Season season = (Season)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                final EpisodeListAdapter.ChoiceListener listener = holder.this$1;
                // The picked url is opened for the season in `value`, using the context and
                // settings of the listener's outer adapter.
                ViewUtils.openEpisodeLink(listener.this$0.context, ((StreamLink)list.get(index)).url, season, listener.this$0.settingsManager);
                dialog.hide();
                break;
            }
            case 0: {
                final AnimeDetailsHolder callback = (AnimeDetailsHolder)this.owner;
                final ArrayList list = (ArrayList)this.items;
                final MediaItem2 item = (MediaItem2)this.value;
                final Dialog dialog = (Dialog)this.dialog;
                callback.getClass();
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamLink)list.get(index)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item.getTitle());
                final Bundle headers = android.support.v4.media.a_2.d(intent, "poster", item.getPosterPath());
                final AnimeDetailsActivity activity = callback.parent.animeDetailsActivity;
                DialogUtils.addHeader(activity.userAgent, headers, "User-Agent");
                // The same header `Bundle` is stored under two extra keys and sent with the
                // intent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after the activity has started.
                    dialog.hide();
                }
                catch (ActivityNotFoundException ex) {
                    final Intent marketIntent = new Intent("android.intent.action.VIEW");
                    android.support.v4.media.d_2.l("market://details?id=com.mxtech.videoplayer.ad", marketIntent, activity, marketIntent);
                }
                break;
            }
        }
    }

    /**
     * Used for three radio buttons, stored in `items`, `value` and `dialog` in that order. Kind 11
     * has no case, so clicks go to the default branch.
     */
    public ActionClickListener5(final DialogMaker owner, final RadioButton items, final RadioButton value, final RadioButton dialog, final int index) {
        this.kind = 11;
        this.owner = owner;
        this.items = items;
        this.value = value;
        this.dialog = dialog;
        this.index = index;
    }

    /**
     * Kind 8: the season's episode at `index` is paired with the first link.
     */
    public ActionClickListener5(final EpisodeLinkHandler owner, final Season value, final int index, final ArrayList items, final Dialog dialog) {
        this.kind = 8;
        this.owner = owner;
        this.value = value;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * Kind 6: the `Context` is kept in `items`, and the dialog is dismissed after the ad is
     * started.
     */
    public ActionClickListener5(final EpisodeAdapter2.EpisodeViewHolder owner, final Context items, final Season value, final int index, final Dialog dialog) {
        this.kind = 6;
        this.owner = owner;
        this.items = items;
        this.value = value;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * General constructor for the remaining kinds. The caller supplies `kind`, and it must match
     * the types passed in.
     */
    public ActionClickListener5(final Object owner, final Object items, final int index, final Object value, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.value = value;
        this.dialog = dialog;
    }

    /**
     * Kind 9: the source list's seasons decide which season the link is opened for.
     */
    public ActionClickListener5(final PlaybackQualityCallback owner, final SourceList value, final ArrayList items, final int index, final Dialog dialog) {
        this.kind = 9;
        this.owner = owner;
        this.value = value;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }
}
