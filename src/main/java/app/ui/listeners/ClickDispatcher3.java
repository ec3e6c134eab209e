/*
 * Routes a view click to one of nine flows chosen by the action code given at construction. The
 * flows unlock or play an anime episode, open the first episode of a season from several lists,
 * post a comment, start a payment screen, show a rewarded ad from the configured network, or open
 * a stream link. Each case casts the three Object fields to different types, so the creator must
 * pair every action code with the matching target, data and extra. No state is kept between
 * clicks: each branch reads what it needs from the target it casts and then returns.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.payment.Payment;
import com.welredor.app.ui.payment.PaymentPaypal;
import com.welredor.app.ui.payment.PaymentStripe;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.UnityAdsLoadListener;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Episode;
import media.MediaItem3;
import episodes.Season;
import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import downloads.DownloadAdapter;
import payments.PaymentController;
import plans.PaymentInfo;
import controllers.DownloadController;
import anime.AnimeItem;
import dialogs.DialogUtils;
import utils.ViewUtils;
import dialogs.DialogUtils;
import app.callbacks.ActionHandler;
import app.dialog.CommentsFragment;
import app.ui.callbacks2.AdClickedCallback;
import app.ui.callbacks2.AdLoadedListener2;
import app.ui.callbacks2.AdOpenedCallback;
import app.ui.callbacks2.EpisodeAdapter;
import app.player.callbacks.AdClosedListener;
import app.player.callbacks.AdErrorListener;
import app.player.callbacks.AdLoadCallback;
import app.player.callbacks.ApplovinAdListener;
import app.player.callbacks.EmptyVungleAdListener;
import app.player.callbacks.FacebookInterstitialListener;
import app.player.callbacks.IronSourceAdListener;
import app.player.callbacks.PlayerInterstitialCallbacks;
import app.player.callbacks.RewardAdListener;

/** Click listener shared by several screens; the action index selects the handler. */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 to 7 runs the default branch.
     */
    private final int action;
    /**
     * Owner of the flow, such as an activity, adapter holder or handler, whose fields the chosen
     * branch reads.
     */
    private final Object target;
    /**
     * Item the flow acts on, for example a media item, a season, a comment field or a context,
     * depending on the action.
     */
    private final Object data;
    /**
     * Usually the dialog to close afterwards, but the media item in case 0, the payment info in
     * case 4 and the context in case 7.
     */
    private final Object extra;

    public ClickDispatcher3(int action, Object target, Object data, Object extra) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // If the action code and the objects don't match, the first cast of the branch fails with
        // ClassCastException.
        switch (this.action) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                MediaItem3 item = (MediaItem3) this.data;
                MediaItem2 mediaItem = (MediaItem2) this.extra;
                int i = AnimeDetailsActivity.REQUEST_CODE;
                // The checks run in order and the first match wins. For premium 0, a watch-ads
                // setting of 1 and p_2.c returning 1, the first three tests fail and the fourth
                // plays the episode. For premium 1 with p_2.c returning 0, every test fails and
                // the subscribe dialog appears.
                if (item.getPremium() == 1 && androidx.fragment.app.p_2.c(activity.authManager) == 1) {
                    activity.tokenManager.getToken();
                    activity.playEpisode(mediaItem, item);
                } else if (activity.settingsManager.get().getWatchAdsToUnlock() == 1 && item.getPremium() != 1
                        && androidx.fragment.app.p_2.c(activity.authManager) == 0) {
                    // Offer either a subscription or watching an ad to unlock the episode
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to be requested
                    // before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Not cancelable, so back presses and outside taps leave it open and the user
                    // must use one of its buttons.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, dialog.getWindow());
                    DialogUtils.setWindowParams(dialog, params);
                    // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the
                    // dialog fills the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActivityDialogClickListener(0, activity, dialog));
                    // The watch-ads choice also receives both media items along with the activity
                    // and dialog.
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardClickListener((Object) activity, (Object) mediaItem, (Object) item, dialog, 0));
                    android.support.v4.media.d_2.k(dialog, 0, dialog.findViewById(R.id.bt_close), params);
                } else if (activity.settingsManager.get().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
                    activity.playEpisode(mediaItem, item);
                } else if (androidx.fragment.app.p_2.c(activity.authManager) == 1 && item.getPremium() == 0) {
                    activity.playEpisode(mediaItem, item);
                } else {
                    // Any other mix ends at the subscribe dialog. Examples are premium 1 without
                    // p_2.c returning 1, or a premium value other than 0 or 1 with the watch-ads
                    // setting at 0.
                    DialogUtils.showSubscribeDialog(activity);
                }
                return;
            }
            case 1: {
                EpisodeListAdapter.ChoiceListener listener = (EpisodeListAdapter.ChoiceListener) this.target;
                Season season = (Season) this.data;
                Dialog dialog = (Dialog) this.extra;
                EpisodeListAdapter adapter = listener.adapter;
                // Assumes the season has at least one episode; the first one's id is opened with
                // the season and the adapter's host.
                ViewUtils.openEpisode(adapter.context, ((Episode) season.getEpisodes().get(0)).getId(), season, adapter.host);
                // hide() only makes the dialog invisible without dismissing it, so dismiss
                // listeners do not run and it can be shown again.
                dialog.hide();
                return;
            }
            case 2: {
                CommentsFragment fragment = (CommentsFragment) this.target;
                EditText editText = (EditText) this.data;
                Dialog dialog = (Dialog) this.extra;
                int i = CommentsFragment.REQUEST_CODE;
                editText.getText();
                // Skipped only when there is no text object; an empty but non-null text is still
                // posted.
                if (editText.getText() != null) {
                    String name = fragment.authManager.getUser().getName();
                    // TextUtils.isEmpty treats null and "" alike, so a user with no name posts as
                    // "User"; getUser() must not return null here.
                    if (!TextUtils.isEmpty(name)) {
                        fragment.viewModel.addComment(name, editText.getText().toString());
                    } else {
                        fragment.viewModel.addComment("User", editText.getText().toString());
                    }
                    // The observer is attached after addComment, is tied to the hosting activity's
                    // lifecycle, and receives the fragment and dialog.
                    fragment.viewModel.commentLiveData.observe(fragment.requireActivity(), new DialogResultObserver(1, fragment, dialog));
                }
                return;
            }
            case 3: {
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                MediaItem3 media = (MediaItem3) this.data;
                Dialog dialog = (Dialog) this.extra;
                EpisodeAdapter adapter = viewHolder.adapter;
                // Streams the media item by its id, using the adapter's context and app config,
                // before the dialog is hidden.
                ViewUtils.streamEpisode(adapter.context, media.getId(), media, adapter.appConfig);
                dialog.hide();
                return;
            }
            case 4: {
                PaymentController.PaymentDialogHandler handler = (PaymentController.PaymentDialogHandler) this.target;
                Context context = (Context) this.data;
                PaymentInfo info = (PaymentInfo) this.extra;
                PaymentController controller = handler.this$0;
                String paymentType = controller.settingsProvider.get().getPaymentType();
                // The payment type is matched exactly and case-sensitively against "All", "Paypal"
                // and "Stripe"; any other value, including null, starts nothing.
                if ("All".equals(paymentType)) {
                    Intent intent = new Intent(context, Payment.class);
                    // Every payment screen receives the same PaymentInfo under the "payment"
                    // extra.
                    intent.putExtra("payment", info);
                    context.startActivity(intent);
                } else if ("Paypal".equals(paymentType)) {
                    // PayPal needs a configured email; without one, a warning dialog opens instead
                    // of the payment screen.
                    if (controller.settingsProvider.get().getPaypalEmail() != null) {
                        Intent intent = new Intent(context, PaymentPaypal.class);
                        intent.putExtra("payment", info);
                        context.startActivity(intent);
                    } else {
                        Dialog dialog = com.google.android.gms.internal.ads.a_2.b(context, 1, R.layout.dialog_paypal_warning, true);
                        WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, dialog.getWindow());
                        DialogUtils.setWindowParams(dialog, params);
                        // -2 is WRAP_CONTENT, so the warning is sized to its content.
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(dialog, 23));
                        // Action 15 falls into the default branch of DismissClickListener, which
                        // dismisses this warning.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 15));
                        dialog.show();
                        // The attributes are applied after show(), so the wrap-content size takes
                        // effect on the shown window.
                        dialog.getWindow().setAttributes(params);
                    }
                } else if ("Stripe".equals(paymentType)) {
                    Intent intent = new Intent(context, PaymentStripe.class);
                    intent.putExtra("payment", info);
                    context.startActivity(intent);
                }
                return;
            }
            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                MediaItem3 item = (MediaItem3) this.data;
                Dialog dialog = (Dialog) this.extra;
                int i = EasyPlexMainPlayer.REQUEST_CODE;
                // Show an ad from the configured network before unlocking the stream
                String network = player.settingsManager.get().getRewardedNetwork();
                // The configured network name is compared with string resources one by one. If
                // none matches, no ad is requested, but the dialog is still dismissed below.
                if (player.getString(R.string.unityads).equals(network)) {
                    // A missing Unity placement id shows a not-ready toast instead of loading.
                    if (player.settingsManager.get().getUnityPlacementId() == null) {
                        ViewUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Each network's listener is built with the player and this media item, so
                        // its callbacks have both at hand.
                        UnityAds.load(player.settingsManager.get().getUnityPlacementId(), new UnityAdsLoadListener(player, item));
                    }
                } else if (player.getString(R.string.applovin).equals(network)) {
                    player.maxInterstitialAd.showAd();
                    player.maxInterstitialAd.setListener(new ApplovinAdListener(player, item));
                } else if (player.getString(R.string.vungle).equals(network)) {
                    // Loading and playing both use the same placement id read from settings.
                    Vungle.loadAd(player.settingsManager.get().getVunglePlacementId(), new EmptyVungleAdListener());
                    Vungle.playAd(player.settingsManager.get().getVunglePlacementId(), new AdConfig(), new RewardAdListener(player, item));
                } else if (player.getString(R.string.ironsource).equals(network)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(player, item));
                } else if (player.getString(R.string.appnext).equals(network)) {
                    Interstitial interstitial = new Interstitial(player, player.settingsManager.get().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new AdLoadedListener2(1));
                    interstitial.setOnAdOpenedCallback(new AdOpenedCallback(1));
                    interstitial.setOnAdClickedCallback(new AdClickedCallback(1));
                    interstitial.setOnAdClosedCallback(new AdClosedListener(player, item, 0));
                    interstitial.setOnAdErrorCallback(new AdErrorListener(0));
                } else if (player.getString(R.string.admob).equals(network)) {
                    AdRequest request = new AdRequest.Builder().build();
                    // A fresh AdRequest is built on every click, and the load callback holds the
                    // player and item.
                    InterstitialAd.load(player, player.settingsManager.get().getAdmobInterstitialId(), request, new AdLoadCallback(player, item));
                } else if (player.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show(player, 3);
                    Appodeal.setInterstitialCallbacks(new PlayerInterstitialCallbacks(player, item));
                } else if (player.getString(R.string.facebook).equals(network)) {
                    // The ad and its listener are built first, so the listener can be attached
                    // through the load config before loading starts.
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(player,
                            player.settingsManager.get().getFacebookInterstitialId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(player, ad, item);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                }
                // Runs in every network branch, including when no network matched.
                dialog.dismiss();
                return;
            }
            case 6: {
                ActionHandler.DetailsListener listener = (ActionHandler.DetailsListener) this.target;
                Season season = (Season) this.data;
                Dialog dialog = (Dialog) this.extra;
                ActionHandler handler = listener.this$0;
                // Same flow as case 1, but it opens details through the ActionHandler's context
                // and host; it also assumes a non-empty episode list.
                ViewUtils.openDetails(handler.context, ((Episode) season.getEpisodes().get(0)).getId(), season, handler.host);
                dialog.hide();
                return;
            }
            case 7: {
                DownloadController.DownloadHandler handler = (DownloadController.DownloadHandler) this.target;
                AnimeItem item = (AnimeItem) this.data;
                Context context = (Context) this.extra;
                int i = DownloadController.DownloadHandler.REQUEST_CODE;
                // Both null and empty links go to the no-link dialog; for example, a link of ""
                // never reaches openStream.
                if (item.getLink() != null && !item.getLink().isEmpty()) {
                    // The link is passed both second and last, together with the item's server and
                    // type and the outer controller's settings manager.
                    ViewUtils.openStream(context, item.getLink(), item.getServer(), item.getType(), handler.this$0.settingsManager, item.getLink());
                } else {
                    DialogUtils.showNoLinkDialog(context);
                }
                return;
            }
            default: {
                // Reached for any action outside 0 to 7, for example 8; the target must then be a
                // SeasonClickCallback.
                DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback callback =
                        (DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback) this.target;
                SourceList sources = (SourceList) this.data;
                Dialog dialog = (Dialog) this.extra;
                DownloadAdapter.DownloadAdapterHolder holder = callback.this$1;
                // Uses the first season and its first episode, so both lists must be non-empty;
                // the outer adapter supplies the context and host.
                ViewUtils.openDownload(holder.this$0.context, ((Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(0)).getId(),
                        (Season) sources.getSeasons().get(0), holder.this$0.host);
                dialog.hide();
                return;
            }
        }
    }
}
