/*
 * Runs one of several actions from a chooser dialog, chosen by actionType, with three untyped
 * arguments whose real classes depend on that action. Case 0 shows a rewarded ad on an anime
 * screen, case 1 opens an episode, case 2 hands a stream to VLC and case 3 shows an episode ad
 * through the configured provider. Cases 4 and 5 play or subscribe with the first stream link, and
 * case 6, case 7 and the default start downloads. Each case casts arg0 to arg2 to fixed classes,
 * so a caller must pair every actionType with matching arguments or a ClassCastException follows.
 * Every branch closes the dialog except case 2 when VLC is not installed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.base.BaseActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Random;

import settings.SettingsManager;
import downloads.DownloadActionListener;
import downloads.DownloadAdapter;
import downloads.DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder;
import details.DownloadViewHolder;
import app.ui.callbacks2.AdClickedCallback;
import app.ui.callbacks2.AdClosedNavigation;
import app.ui.callbacks2.AdLoadedListener2;
import app.ui.callbacks2.AdOpenedCallback;
import app.ui.callbacks2.AppnextErrorListener;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.FullScreenAdCallback;
import app.ui.callbacks2.InterstitialListener2;
import app.ui.callbacks2.MaxRewardedCallback;
import app.ui.callbacks2.RewardedAdListener;
import app.ui.callbacks2.RewardedVideoListener3;
import app.ui.callbacks2.StreamChooser;
import app.ui.callbacks2.UnityAdsLoadListener;
import app.ui.callbacks2.VungleAdListener;
import downloads.DownloadItem;
import dialogs.DialogUtils;
import streams.StreamLink;
import media.ItemSource;
import models.MediaItem2;
import media.MediaItem3;
import episodes.Episode;
import episodes.Season;
import servers.ServerGroup;
import app.callbacks2.ExternalPlayerLauncher;
import utils.ViewUtils;

public final class MultiActionClickListener3
        implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 7 falls to the default download
     * branch.
     */
    public final int actionType;
    public final Dialog dialog;
    /**
     * The arguments are typed Object because each case reads them as different classes; the casts
     * at the start of each case define what a caller must pass.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * This constructor takes the arguments in the order arg0, arg1, arg2. The second constructor
     * below takes arg2 before arg1, so the position of a MediaItem3 differs between the two.
     */
    public MultiActionClickListener3(Object arg0, Object arg1, Object arg2,Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionType;
        Dialog dialog = this.dialog;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (i) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) arg0;
                MediaItem2 item = (MediaItem2) arg1;
                MediaItem3 stream = (MediaItem3) arg2;
                // The provider string from settings picks the ad network. A value matching none of
                // the names shows no ad, but the dialog is still dismissed.
                String provider = activity.settingsManager.getSettings().getAdsProvider();
                if ("UnityAds".equals(provider)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(item, stream, activity));
                } else if ("Admob".equals(provider)) {
                    activity.showAdmobRewardedAd(item, stream);
                } else if ("Facebook".equals(provider)) {
                    activity.showFacebookRewardedAd(item, stream);
                } else if ("Appodeal".equals(provider)) {
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(item, stream, activity));
                } else if ("Auto".equals(provider)) {
                    // nextInt(4) returns 0 to 3. A result of 1 picks Unity, 3 picks Facebook, and
                    // 0 or 2 fall to Admob, so Admob gets about half of the Auto draws and
                    // Appodeal is never chosen.
                    int random = new Random().nextInt(4);
                    switch (random) {
                        case 1:
                            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(item, stream, activity));
                            break;
                        case 3:
                            activity.showFacebookRewardedAd(item, stream);
                            break;
                        default:
                            activity.showAdmobRewardedAd(item, stream);
                            break;
                    }
                }
                dialog.dismiss();
                break;
            case 1:
                EpisodeListAdapter adapter = (EpisodeListAdapter) arg0;
                String next = (String) arg1;
                Season season = (Season) arg2;
                ViewUtils.openEpisode(adapter.context, next, adapter.settingsManager, adapter.authManager, season, true);
                dialog.dismiss();
                break;
            case 2:
                ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) arg0;
                ItemSource itemSource = (ItemSource) arg1;
                Context context = (Context) arg2;
                launcher.getClass();
                Intent movieIntent = new Intent(Intent.ACTION_VIEW);
                movieIntent.setDataAndType(Uri.parse(itemSource.videoUrl), "video/*");
                movieIntent.setPackage("org.videolan.vlc");
                movieIntent.putExtra("title", itemSource.getTitle());
                Bundle extras = android.support.v4.media.a_2.d(movieIntent, "poster", itemSource.getPoster());
                DialogUtils.putString(launcher.holder.outer.userAgent, extras, "User-Agent");
                // The same Bundle, holding the poster and User-Agent, is attached under both the
                // Android HTTP headers extra and a plain headers key.
                movieIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                movieIntent.putExtra("headers", extras);
                movieIntent.putExtra("secure_uri", true);
                try {
                    context.startActivity(movieIntent);
                    // hide() runs only after a successful launch, and it leaves the dialog able to
                    // be shown again, unlike dismiss().
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent mIntent = new Intent(Intent.ACTION_VIEW);
                    // The fallback builds a market intent for the VLC package; on this path the
                    // dialog is left showing.
                    android.support.v4.media.d_2.l("market://details?id=org.videolan.vlc", mIntent, context, mIntent);
                }
                break;
            case 3:
                EpisodeAdapter2.EpisodeAdapterHolder episodeAdapterHolder1 = (EpisodeAdapter2.EpisodeAdapterHolder) arg0;
                MediaItem3 stream1 = (MediaItem3) arg2;
                String string = (String) arg1;
                EpisodeAdapter2 adapter2 = episodeAdapterHolder1.outer;
                Toast.makeText(adapter2.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                // The provider is compared with localized string resources, so those resources
                // must match the values stored in settings.
                String ADS_PROVIDER = adapter2.settingsManager.getSettings().getAdsProvider();
                if (adapter2.context.getString(R.string.applovin).equals(ADS_PROVIDER)) {
                    // showAd runs only when the Max ad is already loaded, while the listener is
                    // set in either case, after any show call.
                    if (adapter2.maxRewardedAd.isReady()) {
                        // Show rewarded ad
                        adapter2.maxRewardedAd.showAd();
                    }
                   adapter2.maxRewardedAd.setListener(new MaxRewardedCallback(stream1, episodeAdapterHolder1, string));
                }
                else if (adapter2.context.getString(R.string.vungle).equals(ADS_PROVIDER)) {
                    String PLACEMENT_ID = adapter2.settingsManager.getSettings().getVunglePlacementId();
                    AdConfig adConfig = new AdConfig();
                    // Vungle is only asked to load here; any later step happens in the listener,
                    // which gets the stream, holder and string.
                    Vungle.loadAd(PLACEMENT_ID, adConfig, new VungleAdListener(stream1, episodeAdapterHolder1, string));
                }
                else if (adapter2.context.getString(R.string.ironsource).equals(ADS_PROVIDER)) {
                    String ID = adapter2.settingsManager.getSettings().getIronSourceRewardPlacementId();

                    IronSource.showRewardedVideo(ID);
                    // The IronSource listener is registered after showRewardedVideo has been
                    // called.
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener(stream1, episodeAdapterHolder1, string));
                }
                else if (adapter2.context.getString(R.string.appnext).equals(ADS_PROVIDER)) {
                    String ID = adapter2.settingsManager.getSettings().getAppnextPlacementId();
                    RewardedVideo rewardedVideo1 = new RewardedVideo(adapter2.context, ID);
                    rewardedVideo1.loadAd();
                    // loadAd and showAd are called back to back, before any callback is attached.
                    // Only the closed and error callbacks receive the episode holder.
                    rewardedVideo1.showAd();
                    rewardedVideo1.setOnAdLoadedCallback(new AdLoadedListener2(0));
                    rewardedVideo1.setOnAdOpenedCallback(new AdOpenedCallback(0));
                    rewardedVideo1.setOnAdClickedCallback(new AdClickedCallback(0));
                    rewardedVideo1.setOnAdClosedCallback(new AdClosedNavigation(stream1, episodeAdapterHolder1, string));
                    rewardedVideo1.setOnAdErrorCallback(new AppnextErrorListener(episodeAdapterHolder1));
                    rewardedVideo1.setOnVideoEndedCallback(new com.applovin.exoplayer2.a.m_2(24));
                }
                else if (adapter2.context.getString(R.string.unityads).equals(ADS_PROVIDER)) {
                    // UnityAds is only loaded here, with the stream, holder and string handed to
                    // the load listener.
                    UnityAds.load(adapter2.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadListener(stream1, episodeAdapterHolder1, string));
                }
                else if (adapter2.context.getString(R.string.admob).equals(ADS_PROVIDER)) {
                    // A null rewardedAd only shows a toast. Otherwise the full-screen callback is
                    // set before show, which needs the context cast to BaseActivity.
                    if (adapter2.rewardedAd == null) {
                        Toast.makeText(adapter2.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter2.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(episodeAdapterHolder1));
                        adapter2.rewardedAd.show((BaseActivity)adapter2.context, new com.applovin.exoplayer2.a.i0_2(2,episodeAdapterHolder1,string,stream1));
                    }
                }
                else if (adapter2.context.getString(R.string.facebook).equals(ADS_PROVIDER)) {
                    InterstitialAd interstitialAd = new InterstitialAd(adapter2.context, adapter2.settingsManager.getSettings().getFacebookPlacementId());
                    InterstitialListener2 interstitialListener = new InterstitialListener2(episodeAdapterHolder1, interstitialAd, string, stream1);
                    InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialListener);
                    InterstitialAd.InterstitialLoadAdConfig adConfig = builder.build();
                    // Facebook uses an interstitial loaded with InterstitialListener2, which holds
                    // the ad, the string and the stream.
                    interstitialAd.loadAd(adConfig);
                }
                else if (adapter2.context.getString(R.string.appodeal).equals(ADS_PROVIDER)) {
                    // The context is cast to BaseActivity because Appodeal.show takes an Activity;
                    // the callbacks are set after the call.
                    Appodeal.show((BaseActivity) adapter2.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener3(stream1,episodeAdapterHolder1,string));
                }
                // The dialog is dismissed whichever provider branch ran, including when none
                // matched.
                dialog.dismiss();
                break;
            case 4:
                EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder choiceHolder1 = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder) arg0;
                ArrayList value = (ArrayList) arg1;
                MediaItem3 stream3 = (MediaItem3) arg2;
                EpisodeAdapter2.EpisodeAdapterHolder holder = choiceHolder1.outer;
                // Plays the first link in arg1 with the first season of the first server group in
                // arg2. An empty list at any of these levels throws IndexOutOfBoundsException.
                ViewUtils.playEpisode(holder.outer.context,((StreamLink) value.get(0)).url, (Season) ((ServerGroup)stream3.getServerGroups().get(0)).getSeasons().get(0), holder.outer.settingsManager);
                dialog.hide();
                break;
            case 5:
                StreamChooser streamChooser = (StreamChooser) arg0;
                Episode episodeItem = (Episode) arg1;
                ArrayList value1 = (ArrayList) arg2;
                streamChooser.getClass();
                String url = ((StreamLink) value1.get(0)).url;
                // The first link's URL goes to showSubscribeDialog with the episode from arg1 and
                // 0 as the first argument.
                streamChooser.holder.showSubscribeDialog(0, episodeItem, url);
                dialog.hide();
                break;
            case 6:
                DownloadActionHolder holder5 = (DownloadActionHolder) arg0;
                MediaItem3 download = (MediaItem3) arg2;
                MediaItem2 mediaItem = (MediaItem2) arg1;
                holder5.getClass();
                // The file name comes from the first download entry of arg2, so the item needs at
                // least one download, and index 0 is passed along with it.
                String fileName = ((DownloadItem) download.getDownloads().get(0)).getFileName();
                DownloadAdapter.DownloadAdapterHolder.onDownloadSelected(holder5.outer, download, 0, mediaItem, fileName);
                dialog.hide();
                break;
            case 7:
                // Case 7 downloads from the first link in arg1, using the context and
                // SettingsManager of the adapter two levels out.
                DownloadActionListener listener = (DownloadActionListener)arg0;
                ArrayList links = (ArrayList)arg1;
                MediaItem3 download1 = (MediaItem3) arg2;
                DownloadActionHolder holder7 = listener.actionHolder;
                Context downloadLink = holder7.outer.outer.context;
                // Only the first link is used; an empty list throws IndexOutOfBoundsException.
                String url2 = ((StreamLink) links.get(0)).url;
                SettingsManager activityContext = holder7.outer.outer.activityContext;
                ViewUtils.downloadMedia(downloadLink, download1, activityContext, url2);
                dialog.hide();
                break;
            default:
                // Any actionType other than 0 to 7 lands here and expects a DownloadViewHolder, a
                // link list and a MediaItem3.
                DownloadViewHolder viewHolder1 = (DownloadViewHolder)arg0;
                ArrayList list = (ArrayList)arg1;
                MediaItem3 download2 = (MediaItem3) arg2;
                DownloadActionHolder holder8 = viewHolder1.actionHolder;
                Context downloadLink1 = holder8.outer.outer.context;
                String url3 = ((StreamLink) list.get(0)).url;
                SettingsManager activityContext1 = holder8.outer.outer.activityContext;
                // Still evaluated, but an empty downloads list leaves it null so the download proceeds.
                DownloadItem downloadItem = download2.getDownloads().isEmpty() ? null : (DownloadItem) download2.getDownloads().get(0);
                // Downloads from the first link's URL through downloadFromLink, with the URL
                // placed before the item, unlike the downloadMedia call in case 7.
                ViewUtils.downloadFromLink(downloadLink1, url3, download2, activityContext1);
                dialog.hide();
                break;
        }
    }

    /**
     * Stores its second parameter, a MediaItem3, as arg2 and its third as arg1, so callers holding
     * the item in that position use this form.
     */
    public MultiActionClickListener3(Object arg0, MediaItem3 arg2, Object arg1, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.dialog = dialog;
    }
}
