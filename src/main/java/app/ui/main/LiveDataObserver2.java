/*
 * Routes LiveData updates to many screens through one Observer class. The kind given at
 * construction picks a switch case, which casts target and value to that case's types and applies
 * the value. Kinds 0 to 2 submit a PagedList to a fragment's adapter, 3 handles a login result, 4
 * seeks the player to a saved position, 5 reports a profile update, 6 and 7 fill series and
 * streaming detail screens, and 8 shows a download row's progress. The remaining kinds forward to
 * payment, captcha and checkout handlers. A target, or a non-null value, of a type other than the
 * one its kind expects throws ClassCastException when an update arrives.
 */
package app.ui.main;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.widget.m1_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.applovin.exoplayer2.callbacks.k0_2;
import com.google.android.exoplayer2.BasePlayer;
import com.welredor.app.R;
import com.welredor.app.ui.downloadmanager.ui.settings.SettingsDispatchObserver;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.profile.EditProfileActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import actions.MediaClickListener;
import actions.TextClickListener;
import account.AuthResponse;
import consumers.LiveDataSetter;
import consumers.LiveDataSetter;
import subtitles.Subtitle;
import databinding.ItemDownloadBinding;
import db.DownloadProgress;
import db.WatchlistResult;
import dispatch.ActionClickListener;
import dispatch.ItemClickListener;
import downloads.DownloadAdapter;
import app.converter.CallbackHandler;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import logging.Logger;
import comments.CommentItem;
import media.MediaItem3;
import network.Resource;
import observers.DispatchObserver;
import androidx.paging.PagedList;
import payment.PaymentResult;
import controller.PlayerActivityApi;
import managers.Settings2;
import repository.MediaRepository;
import io.reactivex.Observable;
import schedulers.ComputationScheduler;
import io.reactivex.Scheduler;
import content.SourceList;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import dialogs.DialogUtils;
import utils.ViewUtils;

// Shared observer; kind selects which target handles the value.
public final class LiveDataObserver2 implements Observer {
    /**
     * This is fixed at construction, and values above 22 or below 0 reach the default case.
     */
    public final int kind;
    /**
     * Held as Object because each kind expects a different class, and it is cast only when a value
     * arrives.
     */
    public final Object target;

    public LiveDataObserver2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object value = obj;
        switch (this.kind) {
            // The paging adapter diffs each submitted list against the current one by itself.
            case 0:
                ((GenreSpinnerListener2) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            // Kinds 1 and 2 do the same for SortSpinnerListener and FilterSpinnerListener targets.
            case 1:
                ((SortSpinnerListener) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            case 2:
                ((FilterSpinnerListener) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            case 3:
                // The form is hidden and the loader shown before the status is read. Only a
                // failure restores the form, while success leaves the loader up for
                // onLoginSucceeded.
                LoginActivity loginActivity = (LoginActivity) this.target;
                Resource resource = (Resource) value;
                int loginInitFlag = LoginActivity.INIT_FLAG;
                loginActivity.onLoginFinished();
                loginActivity.binding.formLayout.setVisibility(8);
                loginActivity.binding.loader.setVisibility(0);
                // Any status other than SUCCESS takes the error path and shows the error dialog.
                if (resource.status == Resource.Status.SUCCESS) {
                    Settings2 settings2 = loginActivity.settings;
                    AuthResponse loginResult = (AuthResponse) resource.data;
                    // The login is saved first, so the stored settings already hold it when
                    // onLoginSucceeded runs.
                    settings2.saveLogin(loginResult);
                    // The server message is logged with no format arguments.
                    Logger.tree.log(loginResult.getMessage(), new Object[0]);
                    loginActivity.onLoginSucceeded();
                } else {
                    loginActivity.binding.formLayout.setVisibility(0);
                    loginActivity.binding.loader.setVisibility(8);
                    DialogUtils.showErrorDialog(loginActivity);
                }
                return;
            case 4:
                // A null progress leaves the player alone. A progress with no media id, one for
                // other media or another device, or one with a negative position seeks to 0, and
                // otherwise the stored position is used. Example: 90000 for the current media on
                // this device seeks to 90000 ms, while -1 seeks to 0.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                DownloadProgress downloadProgress = (DownloadProgress) value;
                int playerInitFlag = EasyPlexMainPlayer.INIT_FLAG;
                if (downloadProgress != null) {
                    if (downloadProgress.getMediaId() != null) {
                        if (!downloadProgress.getMediaId().equals(((PlayerActivityApi) easyPlexMainPlayer.getController()).getCurrentMediaId()) || !ViewUtils.getDeviceId(easyPlexMainPlayer).equals(downloadProgress.getDeviceId())) {
                            ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                        } else if (downloadProgress.getPosition().intValue() < 0) {
                            ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                        } else {
                            ((BasePlayer) easyPlexMainPlayer.player).seekTo((long) downloadProgress.getPosition().intValue());
                        }
                    } else {
                        ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                    }
                }
                return;
            case 5:
                // Success shows a short toast, opens SettingsActivity and finishes this activity.
                // Any other status brings back the save button, hides the loader and shows a
                // failure toast.
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                Resource resource2 = (Resource) value;
                int profileInitFlag = EditProfileActivity.INIT_FLAG;
                if (resource2.status == Resource.Status.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                editProfileActivity.binding.saveButton.setVisibility(0);
                editProfileActivity.binding.loader.setVisibility(8);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
                return;
            case 6:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                // The received source items go to sourceHandler together with this activity, its
                // settings manager and the current media detail.
                serieDetailsActivity.sourceHandler.showSources(((SourceList) value).getItems(), serieDetailsActivity, serieDetailsActivity.settingsManager, serieDetailsActivity.mediaDetail);
                return;
            case 7:
                // Fills the streaming details screen from one MediaItem3, then starts two further
                // loads: the streaming sources and the favorite state.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                MediaItem3 mediaItem3 = (MediaItem3) value;
                int streamingInitFlag = StreamingetailsActivity.INIT_FLAG;
                // currentItem is rebuilt on each update from the item's id, poster, name and
                // backdrop.
                streamingetailsActivity.currentItem = new CommentItem(mediaItem3.getId(), mediaItem3.getId(), mediaItem3.getPosterPath(), mediaItem3.getName(), mediaItem3.getBackdropPath(), "");
                // The poster loads as a center-cropped bitmap with a color placeholder, full disk
                // caching and a cross-fade.
                com.bumptech.glide.Glide.with(streamingetailsActivity.getApplicationContext()).asBitmap().load(mediaItem3.getPosterPath()).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(streamingetailsActivity.binding.posterImage);
                String name = mediaItem3.getName();
                String id = mediaItem3.getId();
                streamingetailsActivity.binding.titleText.setText(name);
                // The action button captures the name and id as they are at this update.
                streamingetailsActivity.binding.actionButton.setOnClickListener(new TextClickListener(4, streamingetailsActivity, name, id));
                String overview = mediaItem3.getOverview();
                streamingetailsActivity.binding.overviewText.setText(overview);
                // Each subtitle overwrites the one before, so the text and currentSubtitle end
                // with the last name. An empty list leaves both as they were.
                for (Subtitle subtitle : mediaItem3.getSubtitles()) {
                    streamingetailsActivity.binding.subtitleText.setText(subtitle.getName());
                    streamingetailsActivity.currentSubtitle = subtitle.getName();
                }
                // finishAffinity does not end this method, so every later step still runs for an
                // unverified activity.
                if (!streamingetailsActivity.verified) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.optionButton.setOnClickListener(new com.facebook.login.widget.c_2(streamingetailsActivity, 9));
                // parseInt throws NumberFormatException unless the id is a decimal integer, and
                // getViews below has the same requirement.
                int parseInt = Integer.parseInt(mediaItem3.getId());
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
                // The access token is read from the view model's token manager at the time of this
                // update.
                String accessToken = streamingDetailViewModel.tokenManager.getToken().accessToken;
                Observable<SourceList> sourcesStream = streamingDetailViewModel.repository.apiService.getStreamingSources(parseInt, accessToken);
                // The sources request subscribes on the computation scheduler. LiveDataSetter
                // receives sourcesLiveData for results, and the error callback is bound to the
                // view model.
                Scheduler scheduler = ComputationScheduler.SCHEDULER;
                Observable observedSources = android.support.v4.media.d_2.i(sourcesStream.subscribeOn(scheduler));
                MutableLiveData<SourceList> sourcesLiveData = streamingDetailViewModel.sourcesLiveData;
                LiveDataSetter sourcesCallback = new LiveDataSetter(sourcesLiveData, 10);
                k0_2 errorCallback = new k0_2(streamingDetailViewModel, 14);
                Disposable sourcesConsumer = observedSources.subscribe(sourcesCallback, errorCallback);
                // Adding the subscription to the view model's disposables ties its disposal to
                // theirs.
                streamingDetailViewModel.disposables.add(sourcesConsumer);
                // Each update registers one more observer on sourcesLiveData, bound to this
                // activity's lifecycle.
                streamingetailsActivity.viewModel.sourcesLiveData.observe(streamingetailsActivity, new DispatchObserver(streamingetailsActivity, 10));
                // The views label and the formatted count are joined with no separator added here.
                int views = Integer.parseInt(mediaItem3.getViews());
                streamingetailsActivity.binding.viewsText.setText(streamingetailsActivity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(views)));
                if (!streamingetailsActivity.verified) {
                    streamingetailsActivity.finishAffinity();
                }
                // When this check yields 1, the ad layout and both ad containers are hidden. Any
                // other result sets up banner and native ads.
                if (androidx.fragment.app.p_2.c(streamingetailsActivity.subscriptionState) == 1) {
                    streamingetailsActivity.binding.adsLayout.setVisibility(8);
                    streamingetailsActivity.binding.bannerContainer.setVisibility(8);
                    streamingetailsActivity.binding.nativeContainer.setVisibility(8);
                } else {
                    ViewUtils.setupAds(streamingetailsActivity.settingsManager, streamingetailsActivity, streamingetailsActivity.adsManager);
                    ViewUtils.setupNativeAds(streamingetailsActivity.settingsManager, streamingetailsActivity, null, null, null, streamingetailsActivity.binding);
                }
                // Only a premium value of exactly 1 shows the badge, and 8 hides it with
                // View.GONE.
                if (mediaItem3.getPremium() == 1) {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                // The play, more and favorite listeners all capture this update's item.
                streamingetailsActivity.binding.playButton.setOnClickListener(new MediaClickListener(12, streamingetailsActivity, mediaItem3));
                streamingetailsActivity.binding.moreButton.setOnClickListener(new ItemClickListener(9, streamingetailsActivity, mediaItem3));
                // The server is asked only when online favorites are on (setting 1) and an access
                // token exists. Otherwise the local favorites DAO picks the icon at once.
                if (streamingetailsActivity.settingsManager.getSettings().getFavoritesOnline() == 1 && streamingetailsActivity.authManager.getAuth().getAccessToken() != null) {
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    String mediaId = mediaItem3.getId();
                    // This follows the same pattern as the sources request. Results go to
                    // favoriteLiveData through LiveDataSetter, errors go to a handler bound to
                    // LoginViewModel, and the subscription joins its disposables.
                    Observable favoriteStream = android.support.v4.media.d_2.i(loginViewModel.authRepository.apiService.isStreamingFavorite(mediaId).subscribeOn(scheduler));
                    MutableLiveData<WatchlistResult> favoriteLiveData = loginViewModel.favoriteLiveData;
                    LiveDataSetter favoriteCallback = new LiveDataSetter(favoriteLiveData, 1);
                    CallbackHandler favoriteErrorHandler = new CallbackHandler(loginViewModel, 12);
                    Disposable favoriteConsumer = favoriteStream.subscribe(favoriteCallback, favoriteErrorHandler);
                    loginViewModel.disposables.add(favoriteConsumer);
                    // SettingsDispatchObserver kind 4 receives favoriteLiveData updates for this
                    // activity.
                    streamingetailsActivity.loginViewModel.favoriteLiveData.observe(streamingetailsActivity, new SettingsDispatchObserver(streamingetailsActivity, 4));
                } else {
                    MediaRepository mediaRepository = streamingetailsActivity.mediaRepository;
                    int favoriteId = Integer.parseInt(mediaItem3.getId());
                    // isFavorite takes the parsed integer id, so the same parse rule applies.
                    if (mediaRepository.favoritesDao.isFavorite(favoriteId)) {
                        streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                streamingetailsActivity.binding.favoriteButton.setOnClickListener(new ActionClickListener(15, streamingetailsActivity, mediaItem3));
                // The content and favorite button appear only after every step above, replacing
                // the progress bar.
                streamingetailsActivity.binding.progressBar.setVisibility(8);
                streamingetailsActivity.binding.contentLayout.setVisibility(0);
                streamingetailsActivity.binding.favoriteButton.setVisibility(0);
                return;
            // Download row progress. The text is hidden unless a progress with a position and a
            // duration exists, the signed-in profile id equals its profile id, and its device id
            // matches this device.
            case 8:
                DownloadAdapter.DownloadAdapterHolder downloadAdapterHolder = (DownloadAdapter.DownloadAdapterHolder) this.target;
                DownloadProgress downloadProgress2 = (DownloadProgress) value;
                ItemDownloadBinding itemBinding = downloadAdapterHolder.binding;
                // The null tests run before each intValue call they guard, so a missing position,
                // duration or profile id hides the row instead of throwing.
                if (downloadProgress2 == null || downloadProgress2.getPosition() == null || downloadProgress2.getDuration() == null || downloadAdapterHolder.adapter.authManager.getProfile().getId() == null || downloadAdapterHolder.adapter.authManager.getProfile().getId().intValue() != downloadProgress2.getProfileId() || !downloadProgress2.getDeviceId().equals(ViewUtils.getDeviceId(downloadAdapterHolder.adapter.context))) {
                    // Both the text and progressLayout are hidden here.
                    itemBinding.progressText.setVisibility(8);
                    itemBinding.progressLayout.setVisibility(8);
                    return;
                }
                // Example: position 30000 and duration 120000 give 25.0, so the bar shows 25. A
                // zero duration yields NaN or Infinity, which the int cast turns into 0 or
                // Integer.MAX_VALUE.
                double position = (double) downloadProgress2.getPosition().intValue();
                double percent = (position * 100.0d) / ((double) downloadProgress2.getDuration().intValue());
                // The layout and text are shown only on this path, after all checks pass.
                itemBinding.progressLayout.setVisibility(0);
                itemBinding.progressText.setVisibility(0);
                itemBinding.progressBar.setProgress((int) percent);
                itemBinding.progressText.setText(ViewUtils.formatDuration(m1_2.d(downloadProgress2, downloadProgress2.getDuration()), true));
                return;
            case 9:
                // From here each kind only casts target and value and passes both to a static
                // handler on the target's class, in payment, captcha and checkout screens.
                CaptchaChallengeFragment.p((CaptchaChallengeFragment) this.target, (Result) value);
                return;
            case 10:
                PayPalAddCardBody.b((PayPalAddCardBody) this.target, (AddCardLoadingState) value);
                return;
            case 11:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) this.target, (BaInfoHeaderState) value);
                return;
            case 12:
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) this.target, (String) value);
                return;
            case 13:
                PayPalCompoundHeaderView.a((PayPalCompoundHeaderView) this.target, (Boolean) value);
                return;
            case 14:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) this.target, (Boolean) value);
                return;
            case 15:
                PayPalPoliciesAndRightsLinkView.e((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) value);
                return;
            case 16:
                ShippingView.p((ShippingView) this.target, (Boolean) value);
                return;
            case 17:
                AvailablePpBalanceView.k((AvailablePpBalanceView) this.target, (AvailableBalanceState) value);
                return;
            case 18:
                // Kind 18 expects the launcher's own Result type, not the Result type used by kind
                // 9.
                GooglePayPaymentMethodLauncherActivity.n((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) value);
                return;
            case 19:
                PaymentSheetActivity.B((PaymentSheetActivity) this.target, (Boolean) value);
                return;
            case 20:
                BaseSheetActivity.u((BaseSheetActivity) this.target, (Boolean) value);
                return;
            case 21:
                ChallengeFragment.o((ChallengeFragment) this.target, (String) value);
                return;
            case 22:
                AddPaymentMethodActivity.o((AddPaymentMethodActivity) this.target, (PaymentResult) value);
                return;
            default:
                // Any kind not listed above ends here and needs a PaymentMethodsActivity target
                // and a String value.
                PaymentMethodsActivity.o((PaymentMethodsActivity) this.target, (String) value);
                return;
        }
    }
}
