/*
 * One LiveData observer class serving many screens, where kind decides how target and each emitted
 * value are cast and what is done with them. Kinds 0 to 8 update app screens: the cast list on the
 * anime details screen, paged episode and media lists, the stream-link fetch form, a season
 * spinner, payment results, an ended subscription and an upcoming title. Kinds 9 to 22 and the
 * default pass the value to a static handler on the target's own class. The target is fixed at
 * construction, so each instance serves one screen or view.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.downloadmanager.core.exception.HttpException;
import com.welredor.app.ui.payment.Payment;
import com.welredor.app.ui.player.activities.PlayerFragmentHolder;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.splash.SplashActivity;
import com.welredor.app.ui.upcoming.UpcomingTitlesActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;

import account.SubscriptionCode;
import listeners.ActivityClickListener;
import bd.CastAdapter;
import genres.CategoryList;
import credits.Credits;
import me.drakeet.support.toast.ToastCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import downloads.FetchLinkViewModel.FetchState;
import fetch.StreamFetchFragment;
import dialogs.DialogUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import network.Resource;
import androidx.paging.PagedList;
import app.ui.main.EpisodeBinder;
import app.ui.main.SeasonBinder;
import app.ui.main.SeasonSelectListener;
import settings.SettingsRepository;
import upcoming.AnimeItem;
import dialogs.DialogUtils;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;

public final class SwitchingObserver implements Observer<Object> {

    /**
     * Selects the branch; it must agree with target's runtime type and with the type the observed
     * source emits, or the casts throw ClassCastException.
     */
    public final int kind;
    /**
     * Screen, view or holder that the chosen branch updates; it is stored as Object and cast per
     * kind.
     */
    public final Object target;

    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0:
                // Each credits emission builds a new CastAdapter from the activity's settings and
                // auth managers and sets it, with a horizontal layout, on the cast list.
                AnimeDetailsActivity anime = (AnimeDetailsActivity) target;
                Credits credits = (Credits) t;
                anime.castAdapter = new CastAdapter(anime.settingsManager, anime, anime.authManager);
                anime.castAdapter.addCasts(credits.getCast());
                anime.binding.recyclerViewCast.setAdapter(anime.castAdapter);
                anime.binding.recyclerViewCast.setHasFixedSize(true);
                anime.binding.recyclerViewCast.setNestedScrollingEnabled(false);
                anime.binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(anime, LinearLayoutManager.HORIZONTAL, false));
                anime.binding.recyclerViewCast.addItemDecoration(new SpacingItemDecoration(1,  ViewUtils.dpToPx(anime, 0)));
                break;
            case 1: {
                SeasonPicker.SpinnerSelectListener spinnerSelectListener = (SeasonPicker.SpinnerSelectListener) target;
                PagedList itemList = (PagedList) t;
                // The emitted page list goes to the episodes adapter of the outer picker through
                // submitList, which replaces what that adapter shows.
                spinnerSelectListener.outer.episodesAdapter.submitList(itemList);
                break;
            }
            case 2:
                StreamFetchFragment thiz = (StreamFetchFragment) target;
                // The emitted FetchState's status picks the UI change; a status outside the four
                // cases below does nothing.
                FetchState fs = (FetchState) t;
                Throwable err;
                switch(fs.status) {
                    case FETCHING:
                        thiz.binding.layoutLink.setErrorEnabled(false);
                        thiz.binding.layoutLink.setError(null);

                        // Disabling the add button blocks a second submit while the fetch runs.
                        thiz.binding.addButton.setEnabled(false);
                        thiz.binding.infoLayout.setVisibility(View.GONE);

                        View fetchingView = thiz.binding.fetchProgress;
                        // Posting defers the visibility change to the view's message queue, so the
                        // progress view appears on a later UI pass rather than during this
                        // callback.
                        fetchingView.post(() -> fetchingView.setVisibility(View.VISIBLE));
                        break;

                    case ERROR:
                        thiz.hideFetchProgress();
                        err = fs.error;
                        // A null error only clears the field error (hideFetchProgress has enabled
                        // the add button again).
                        if (err == null) {
                            thiz.binding.layoutLink.setErrorEnabled(false);
                            thiz.binding.layoutLink.setError(null);
                            break;
                        }

                        String errMsg;
                        // Order matters: MalformedURLException and ConnectException are both
                        // IOException subclasses, so they must be tested before the IOException
                        // branch to get their own messages.
                        if (err instanceof MalformedURLException) {
                            errMsg = thiz.getString(R.string.fetch_error_invalid_url, err.getMessage());
                        } else if (err instanceof ConnectException) {
                            errMsg = thiz.getString(R.string.fetch_error_default_fmt, thiz.getString(R.string.fetch_error_network_disconnected));
                        } else if (err instanceof HttpException) {
                            HttpException httpErr = (HttpException) err;
                            // Example: a 404 response gives the HTTP-response message with 404,
                            // while a code of 0 or below falls back to the exception's own
                            // message.
                            if (httpErr.responseCode > 0) {
                                errMsg = thiz.getString(R.string.fetch_error_http_response, httpErr.responseCode);
                            } else {
                                errMsg = thiz.getString(R.string.fetch_error_default_fmt, httpErr.getMessage());
                            }
                        } else if (err instanceof IOException) {
                            errMsg = thiz.getString(R.string.fetch_error_io, err.getMessage());
                        } else {
                            errMsg = thiz.getString(R.string.fetch_error_default_fmt, err.getMessage());
                        }

                        thiz.binding.addButton.setEnabled(true);
                        thiz.binding.layoutLink.setErrorEnabled(true);
                        thiz.binding.layoutLink.setError(errMsg);
                        // Focus moves to the link field that now shows the error.
                        thiz.binding.layoutLink.requestFocus();
                        break;

                    case FETCHED:
                        thiz.hideFetchProgress();
                        break;

                    case UNKNOWN:
                        // With a non-empty URL, a fetch starts by itself unless the auto-connect
                        // preference is false; an unset preference counts as true through the
                        // default.
                        if (!TextUtils.isEmpty(thiz.viewModel.params.url)) {
                            SettingsRepository settings = thiz.viewModel.settings;
                            String stg_key = settings.appContext.getString(R.string.pref_key_auto_connect);
                            boolean stg_val = settings.pref.getBoolean(stg_key, true);

                            if (stg_val)
                                thiz.fetchLink();
                        }
                        break;
                }
                break;

            case 3:
                SeasonBinder binder = (SeasonBinder) target;
                CategoryList categoryList = (CategoryList) t;
                // The close listener is set on every emission, before the empty check, so it works
                // even when no categories arrive.
                binder.binding.closeButton.setOnClickListener(new com.facebook.d_2(binder, 5));

                // A non-empty list hides the empty view and fills the spinner; an empty one only
                // shows the empty view and leaves the spinner as it was.
                if (!categoryList.getItems().isEmpty()) {
                    binder.binding.emptyView.setVisibility(View.GONE);
                    binder.binding.spinner.setItem(categoryList.getItems());
                    binder.binding.spinner.setOnItemSelectedListener(new SeasonSelectListener(binder));
                } else {
                    binder.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                EpisodeBinder b = (EpisodeBinder) target;
                PagedList itemList = (PagedList) t;
                // A null page list leaves the grid untouched; otherwise a four-column grid with a
                // 12-item view cache gets the list and then the adapter.
                if (itemList != null) {
                    b.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(b.fragment.getActivity(), 4));
                    b.fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3,ViewUtils.dpToPx(b.fragment.requireActivity(), 0)));
                    b.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    b.fragment.episodesAdapter.submitList(itemList);
                    b.fragment.binding.recyclerView.setAdapter(b.fragment.episodesAdapter);
                }
                break;
            case 5:
                Payment payment = (Payment) target;
                Resource data = (Resource) t;
                // Only SUCCESS shows the success dialog; any other status brings the payment form
                // back, hides the loader and shows the payment error.
                if (data.status == Resource.Status.SUCCESS) {
                    payment.binding.paymentDetails.setVisibility(View.GONE);
                    payment.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
                    DialogUtils.copyAttributes(dialog, layoutParams);
                    // Wrap-content width and height, unlike the match-parent bottom dialogs of the
                    // episode and stream listeners.
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // The start-watching button is handled by ActivityClickListener with kind 2.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ActivityClickListener(payment, 2));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    payment.binding.paymentDetails.setVisibility(View.VISIBLE);
                    payment.binding.loader.setVisibility(View.GONE);
                    DialogUtils.showPaymentError(payment);
                }

                break;
            case 6:
                PlayerFragmentHolder playerFragmentHolder = (PlayerFragmentHolder) target;
                PagedList list = (PagedList) t;
                // A null list skips the layout and the data, yet the adapter is still attached
                // below, so the media row shows whatever the adapter already holds.
                if (list != null) {
                    playerFragmentHolder.callback.outer.controller.player.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(playerFragmentHolder.callback.outer.controller.player, LinearLayoutManager.HORIZONTAL, false));
                    playerFragmentHolder.callback.outer.controller.player.binding.mediaRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(playerFragmentHolder.callback.outer.controller.player, 0)));
                    playerFragmentHolder.callback.outer.controller.player.mediaAdapter.submitList(list);
                }
                playerFragmentHolder.callback.outer.controller.player.binding.mediaRecyclerView.setAdapter(playerFragmentHolder.callback.outer.controller.player.mediaAdapter);
                break;

            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                SubscriptionCode subscriptionCode = (SubscriptionCode) t;
                // On API level 25 the toast goes through ToastCompat, whose bad-token listener is
                // called in place of a BadTokenException escaping when the toast's window token is
                // gone; other levels use a plain Toast.
                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat dialog = ToastCompat.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT);
                    dialog.setBadTokenListener(new com.applovin.exoplayer2.c0_2(25));
                    dialog.show();
                } else {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // After the message the user goes to the splash screen, and this settings screen
                // finishes, so back does not return to it.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                break;

            case 8:
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
                AnimeItem data2 = (AnimeItem) t;
                // A null item is ignored; otherwise the header is filled, the trailer is started
                // with the trailer URL in two arguments, and the activity finishes right after.
                if (data2 != null) {
                    String link = data2.getPosterLink();
                    String title = data2.getTitle();
                    String description = data2.getDescription();
                    String actors = data2.getActors();

                    activity.binding.textViewTitle.setText(title);
                    ((RequestBuilder)((RequestBuilder)Glide.with(activity.getApplicationContext())
                            .asBitmap()
                            .load(link)
                            .centerCrop())
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into(activity.binding.imageCover);
                    activity.binding.textViewDescription.setText(description);
                    activity.binding.textViewActors.setText(actors);
                    ViewUtils.startTrailer(activity, data2.getTrailerUrl(), data2.getTitle(), data2.getBackdropPath(), activity.settingsManager, data2.getTrailerUrl());
                    activity.finish();
                }
                break;

            case 9:
                // Kinds 9 to 22 each cast target to one library view, activity or fragment and
                // hand the value to a static method on that class.
                WebViewFragment.n((WebViewFragment) target, (Boolean) t);
                break;

            case 10:
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) target, (AddCardLoadingState) t);
                break;

            case 11:
                PayPalNewShippingAddressReviewView.g((PayPalNewShippingAddressReviewView) target, (AddressFieldLabels) t);
                break;

            case 12:
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) target, (BaTermsFooterState) t);
                break;

            case 13:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) target, (Boolean) t);
                break;

            case 14:
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) target, (String) t);
                break;

            case 15:
                PYPLHomeActivity.q((PYPLHomeActivity) target, (Boolean) t);
                break;

            case 16:
                PayPalContinueButton.f((PayPalContinueButton) target, (Boolean) t);
                break;

            case 17:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) target, (Boolean) t);
                break;

            case 18:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) target, (Boolean) t);
                break;

            case 19:
                PayPalSnappingRecyclerView.g((PayPalSnappingRecyclerView) target, (Boolean) t);
                break;

            case 20:
                PayPalTopBannerView.f((PayPalTopBannerView) target, (Boolean) t);
                break;

            case 21:
                HomeFragment.o((HomeFragment) target, (Boolean) t);
                break;

            case 22:
                PaymentOptionsActivity.D((PaymentOptionsActivity) target, (PaymentOptionResult) t);
                break;

            default:
                // The default takes kind 23 and any value not listed above, so an unexpected kind
                // ends in casts that can throw.
                ComposeFormDataCollectionFragment.m((ComposeFormDataCollectionFragment) target, (Boolean) t);
                break;
        }
    }
}
