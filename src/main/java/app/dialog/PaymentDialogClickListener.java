/*
 * Handles clicks in several dialogs, using the integer kind to choose which action runs on the
 * stored target and item before the dialog is hidden or dismissed. Kind 0 picks a payment
 * configuration request from the plan's payment method. Kinds 1, 4, 5 and the default start
 * playback of an episode, a stream link or a first download. Kind 2 deletes a history entry on the
 * IO scheduler, and kind 3 shows an interstitial from the configured ad network before handing a
 * media item on. Requests and deletions run asynchronously, and the dialog is closed without
 * waiting for them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AppLovinHiddenListenerAlt;
import app.ads.IronSourceInterstitialListener;
import app.ui.callbacks2.AdClickedCallback;
import app.ads.ProfileAdClosedAction;
import app.ads.AdErrorListener;
import app.ui.callbacks2.AdLoadedListener2;
import app.ui.callbacks2.AdOpenedCallback;
import app.ads.ProfileAdmobLoadCallback;
import app.ads.ProfileAppodealListener;
import app.ads.ProfileFacebookListener;
import app.ads.ProfileFragment;
import app.ads.ProfileUnityLoadListener;
import app.ads.RewardedAdListener;
import app.ads.VungleNoopLoadListenerAlt;
import downloads.DownloadAdapter;
import history.HistoryAdapter;
import downloads.DownloadItem;
import entities.History;
import media.MediaItem3;
import account.SubscriptionCode;
import models.MediaItem2;
import controller.PlayerActivityApi;
import app.rx.android.MainSchedulers;
import app.rx.completable.ActionCompletable;
import io.reactivex.disposables.CompositeDisposable;
import app.rx.scheduler.Schedulers;
import settings.SettingsManager;
import app.ui.callbacks2.CommentsFragment.PlayerFragmentCallback;
import app.ui.callbacks2.StreamSourceObserver;
import utils.ViewUtils;

/**
 * All fields are final and set once, so each instance performs one fixed action.
 */
public final class PaymentDialogClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have cases, and any other value runs the download-opening default.
     */
    public final int kind;
    public final Object target;
    /**
     * The item is cast per case: a SubscriptionCode, an episode, a History entry, a media item or,
     * for kind 5, a plain String link.
     */
    public final Object item;
    public final Dialog dialog;

    /**
     * Parameters are ordered target, item, dialog, kind.
     */
    public PaymentDialogClickListener(Object target, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0: the target is the plan click listener, whose fragment supplies the
                // payment repository.
                MxPlayerClickListener2 planListener = (MxPlayerClickListener2)target;
                SubscriptionCode paymentCode = (SubscriptionCode)item;
                String paymentMethod = paymentCode.getPaymentMethod();
                CommentsFragment planFragment = planListener.fragment;
                // Matching is exact and case-sensitive. "paypal" and "stripe" choose their
                // configurations, while null, empty or any other text, such as "PayPal", takes the
                // fallback branch.
                if (paymentMethod != null && !paymentCode.getPaymentMethod().isEmpty() && paymentCode.getPaymentMethod().equals("paypal")) {
                    // Each request runs on IO and delivers on the main thread to an observer that
                    // receives the plan listener.
                    planFragment.paymentRepository.api.getPaymentConfig().subscribeOn(Schedulers.IO).observeOn(MainSchedulers.mainThread()).subscribe(new PaypalPaymentObserver(planListener));
                } else if (paymentCode.getPaymentMethod() != null && !paymentCode.getPaymentMethod().isEmpty() && paymentCode.getPaymentMethod().equals("stripe")) {
                    planFragment.paymentRepository.api.getStripeConfig().subscribeOn(Schedulers.IO).observeOn(MainSchedulers.mainThread()).subscribe(new StripePaymentObserver(planListener));
                } else {
                    // The fallback requests the same configuration as the paypal branch but with a
                    // different observer.
                    planFragment.paymentRepository.api.getPaymentConfig().subscribeOn(Schedulers.IO).observeOn(MainSchedulers.mainThread()).subscribe(new FallbackPaymentObserver(planListener));
                }

                // Dismissed at once, and the chosen observer handles the response later.
                dialog.dismiss();
                break;
            case 1:
                // Kind 1 plays the episode through the holder's outer context and settings.
                StreamSourceObserver sourceObserver = (StreamSourceObserver)target;
                MediaItem2 streamItem = (MediaItem2)item;
                PlayerFragmentCallback cardHolder = sourceObserver.holder;
                ViewUtils.playEpisode(cardHolder.outer.context, streamItem.getLink(), streamItem, cardHolder.outer.settingsManager);
                dialog.hide();
                break;
            case 2:
                HistoryAdapter.HistoryViewHolder historyHolder = (HistoryAdapter.HistoryViewHolder)target;
                History historyItem = (History)item;
                CompositeDisposable disposables = historyHolder.outer.disposables;
                // Kind 2 builds the removal action with selector 8 from the holder and the history
                // entry. It runs as a Completable on IO, and the subscription is kept in the
                // adapter's disposables.
                com.applovin.exoplayer2.a.x_2 removeAction = new com.applovin.exoplayer2.a.x_2(8, historyHolder, historyItem);
                disposables.add(new ActionCompletable(removeAction).subscribeOn(Schedulers.IO).subscribe());
                dialog.dismiss();
                break;
            case 3:
                // Kind 3 shows an interstitial from the ad network named in settings before
                // continuing with the media item. Playback is paused before the network is
                // checked.
                ProfileFragment.EpisodeAdsListener adsListener = (ProfileFragment.EpisodeAdsListener)target;
                MediaItem3 media = (MediaItem3)item;
                ProfileFragment profileFragment = adsListener.outer;
                ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                SettingsManager settings = profileFragment.preferences;
                String network = settings.getSettings().getAdNetwork();
                Context context = profileFragment.context;
                // Networks are tested in a fixed order, and the first match wins. An unmatched
                // name shows no ad.
                if (context.getString(R.string.applovin).equals(network)) {
                    ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                    // AppLovin: shows the fragment's existing interstitial, then attaches the
                    // listener carrying the ads listener and the media.
                    profileFragment.maxInterstitialAd.showAd();
                    profileFragment.maxInterstitialAd.setListener(new AppLovinHiddenListenerAlt(adsListener, media));
                } else if (context.getString(R.string.vungle).equals(network)) {
                    ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                    ((PlayerActivityApi)((EasyPlexMainPlayer)context).getPlayerController()).setPlaying(false);
                    // Every branch except AppLovin and Appnext also marks the player controller as
                    // not playing. That casts the context to EasyPlexMainPlayer, so the fragment's
                    // context must be that activity. Vungle then loads and immediately plays the
                    // configured interstitial id.
                    Vungle.loadAd(settings.getSettings().getVungleInterstitialId(), new VungleNoopLoadListenerAlt());
                    Vungle.playAd(settings.getSettings().getVungleInterstitialId(), new AdConfig(), new RewardedAdListener(adsListener, media));
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                    ((PlayerActivityApi)((EasyPlexMainPlayer)context).getPlayerController()).setPlaying(false);
                    // ironSource starts a load and registers the LevelPlay listener. There is no
                    // show call here.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(adsListener, media));
                } else if (context.getString(R.string.appnext).equals(network)) {
                    // Appnext: shows the fragment's existing interstitial, so that field must
                    // already be created. This branch does not mark the controller as not playing.
                    profileFragment.interstitialAd.showAd();
                    profileFragment.interstitialAd.setOnAdLoadedCallback(new AdLoadedListener2(1));
                    profileFragment.interstitialAd.setOnAdOpenedCallback(new AdOpenedCallback(1));
                    profileFragment.interstitialAd.setOnAdClickedCallback(new AdClickedCallback(1));
                    profileFragment.interstitialAd.setOnAdClosedCallback(new ProfileAdClosedAction(adsListener, media));
                    profileFragment.interstitialAd.setOnAdErrorCallback(new AdErrorListener(1));
                } else if (context.getString(R.string.unityads).equals(network)) {
                    ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                    ((PlayerActivityApi)((EasyPlexMainPlayer)context).getPlayerController()).setPlaying(false);
                    // Without a Unity interstitial id, a not-ready toast replaces the load,
                    // leaving playback paused.
                    if (settings.getSettings().getUnityInterstitialId() == null) {
                        ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(settings.getSettings().getUnityInterstitialId(), new ProfileUnityLoadListener(profileFragment, media));
                    }
                } else if (context.getString(R.string.admob).equals(network)) {
                    ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                    ((PlayerActivityApi)((EasyPlexMainPlayer)context).getPlayerController()).setPlaying(false);
                    AdRequest request = new AdRequest.Builder().build();
                    // AdMob loads asynchronously with an empty request, and the callback receives
                    // the fragment and the media.
                    InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), request, new ProfileAdmobLoadCallback(profileFragment, media));
                } else if (context.getString(R.string.facebook).equals(network)) {
                    ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                    ((PlayerActivityApi)((EasyPlexMainPlayer)context).getPlayerController()).setPlaying(false);
                    com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
                    ProfileFacebookListener facebookListener = new ProfileFacebookListener(profileFragment, facebookAd, media);
                    // Facebook: the listener is attached through the load configuration, so it
                    // receives the load result.
                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    ((EasyPlexMainPlayer)(profileFragment.playerHost)).pausePlayback();
                    ((PlayerActivityApi)((EasyPlexMainPlayer)context).getPlayerController()).setPlaying(false);
                    // Appodeal: only callbacks are registered here.
                    Appodeal.setInterstitialCallbacks(new ProfileAppodealListener(profileFragment, media));
                }

                // Dismissed after any branch, whether or not an ad was started.
                dialog.dismiss();
                break;
            case 4:
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity)target;
                MediaItem2 episode = (MediaItem2)item;
                String episodeLink = episode.getLink();
                // Kind 4 opens the episode from its own link.
                ViewUtils.openEpisode(episodeActivity, episodeLink, episode, episodeActivity.settingsManager);
                dialog.hide();
                break;
            case 5:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity)target;
                // Kind 5: the item is the chosen link string, played for the activity's current
                // media.
                String streamLink = (String)item;
                ViewUtils.playMedia(streamingActivity, streamingActivity.media, streamingActivity.settingsManager, streamLink);
                dialog.hide();
                break;
            default:
                // Default, for any kind outside 0 to 5: opens the media with its first download's
                // link, so the downloads list must not be empty.
                DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder actionHolder = (DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder)target;
                MediaItem3 downloadMedia = (MediaItem3)item;
                DownloadAdapter.DownloadAdapterHolder adapterHolder = actionHolder.outer;
                Context downloadContext = adapterHolder.outer.context;
                String downloadLink = ((DownloadItem)downloadMedia.getDownloads().get(0)).getLink();
                SettingsManager downloadSettings = adapterHolder.outer.settingsManager;
                DownloadItem firstDownload = (DownloadItem)downloadMedia.getDownloads().get(0);
                ViewUtils.openMedia(downloadContext, downloadLink, downloadMedia, downloadSettings);
                dialog.hide();
        }

    }
}
