/*
 * Routes each LiveData emission to one of many screens, chosen by an integer branch fixed at
 * construction, so one Observer class serves genre lists, resume progress, saved lists, payment
 * results, player seeking, subscription expiry, category lists and several payment-library views.
 * The constructor stores the owner and the branch. onChanged casts the owner and the emitted value
 * to the types that branch expects, then updates views or calls a static handler. Each branch must
 * be paired with the right owner and value types, since a mismatch fails with ClassCastException
 * on the first emission. LiveDataRouter creates branch 7 when a subscription check reports expiry.
 */
package app.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.m1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import actions.ActionClickListener;

import browse.CategoriesFragment;
import browse.CategorySpinnerListener;

import genres.CategoryList;
import subtitles.Subtitle;

import com.google.android.exoplayer2.BasePlayer;
import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.payment.PaymentDetails;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import me.drakeet.support.toast.ToastCompat;

import db.DownloadProgress;

import dialogs.DialogUtils;

import discover.DiscoverFragment;
import discover.GenresAdapter;

import lists.CommentPresenter;
import lists.SavedListFragment;

import network.Resource;

import playback.MediaModel;


import account.SubscriptionCode;

import dialogs.DialogUtils;
import utils.ViewUtils;

import java.util.List;

import databinding.FragmentListBinding;

/**
 * Any branch number without its own case, such as a negative one or one above 19, falls to the
 * default, which expects an ActivityResultLauncher owner and an Args value.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Selects the case run in onChanged. It is final, so it is fixed for the observer's lifetime.
     */
    public final int branch;
    /**
     * Object the value is delivered to. Its runtime type must match what the branch casts it to.
     */
    public final Object holder;

    @Override
    public final void onChanged(Object value) {
        int branch = this.branch;
        Object holder = this.holder;
        // The branch chosen at construction decides how the owner handles the value.
        switch (branch) {
            case 0:
                // Genres page. A non-empty genre list fills the spinner and installs
                // GenreSpinnerListener, which on selection hides the spinner, shows the filter
                // button and reloads content for the chosen genre id. An empty list only shows the
                // no-results view and leaves the spinner as it was.
                final GenresFragment fragment = (GenresFragment)holder;
                final CategoryList categories = (CategoryList)value;
                if (!categories.getGenres().isEmpty()) {
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, here and in every other
                    // branch of this class.
                    fragment.binding.noResults.setVisibility(8);
                    fragment.binding.genreSpinner.setItem(categories.getGenres());
                    // A fresh listener is attached on each non-empty emission and replaces any
                    // earlier one on the spinner.
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(fragment));
                }
                else {
                    fragment.binding.noResults.setVisibility(0);
                }
                break;
            case 1:
                // Tab variant of branch 0. It also rewires the filter button on every emission,
                // whether or not the list is empty, and uses AppnextAdErrorCallback as the
                // selection listener.
                final GenresTabFragment tabFragment = (GenresTabFragment)holder;
                final CategoryList list = (CategoryList)value;
                tabFragment.binding.filterButton.setOnClickListener(new ActionClickListener(tabFragment, 2));
                if (!list.getGenres().isEmpty()) {
                    tabFragment.binding.noResults.setVisibility(8);
                    tabFragment.binding.genreSpinner.setItem(list.getGenres());
                    tabFragment.binding.genreSpinner.setOnItemSelectedListener(new AppnextAdErrorCallback(tabFragment));
                }
                else {
                    tabFragment.binding.noResults.setVisibility(0);
                }
                break;
            case 2:
                // Resume bar on the details screen. Progress is filled only when position,
                // duration and user id are present, the record's user matches the signed-in user,
                // and the record's device id equals this device's. Otherwise the bar and the
                // loader are hidden and progress is reset to 0.
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)holder;
                int n3 = 0;
                final DownloadProgress downloadProgress = (DownloadProgress)value;
                if (downloadProgress != null) {
                    // Resume progress is shown only for the same user on the same device.
                    if (downloadProgress.getPosition() != null && downloadProgress.getDuration() != null && movieDetailsActivity.authManager.getUserInfo().getId() != null && java.util.Objects.equals(movieDetailsActivity.authManager.getUserInfo().getId(), downloadProgress.getUserId()) && downloadProgress.getDeviceId().equals(ViewUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeLoader.setVisibility(8);
                        // Percentage of the item already watched, for example position 1800 and
                        // duration 3600 give 50.0. Because 100.0 is a double, the division is not
                        // integer division.
                        final double n4 = 100.0 * downloadProgress.getPosition() / downloadProgress.getDuration();
                        movieDetailsActivity.binding.resumeTitle.setText(movieDetailsActivity.media.getTitle());
                        movieDetailsActivity.binding.remainingTime.setText(ViewUtils.formatTime(m1_2.d(downloadProgress, downloadProgress.getDuration()), true));
                        // The cast truncates, so 49.9 percent shows as 49.
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int)n4);
                    }
                    else {
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                        movieDetailsActivity.binding.resumeLoader.setVisibility(8);
                    }
                }
                else {
                    // A null record means no saved progress, so the bar and the loader are hidden.
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                    movieDetailsActivity.binding.resumeLoader.setVisibility(8);
                }
                // This second check repeats the first (same user, same device) and shows the bar,
                // remaining time and info.
                if (downloadProgress != null && downloadProgress.getPosition() != null && movieDetailsActivity.authManager.getUserInfo().getId() != null && java.util.Objects.equals(movieDetailsActivity.authManager.getUserInfo().getId(), downloadProgress.getUserId()) && downloadProgress.getDeviceId().equals(ViewUtils.getDeviceId(movieDetailsActivity))) {
                    // n3 is 0 (VISIBLE). The second check leaves out the duration test, so a
                    // record with a position but no duration still shows the bar, with the
                    // progress of 0 set above.
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(0);
                    movieDetailsActivity.binding.remainingTime.setVisibility(0);
                    movieDetailsActivity.binding.resumeInfo.setVisibility(n3);
                }
                else {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(8);
                    movieDetailsActivity.binding.remainingTime.setVisibility(8);
                    movieDetailsActivity.binding.resumeInfo.setVisibility(8);
                }
                break;
            case 3:
                // Saved list. The new list and the current activity are handed to the shared
                // adapter before notifyDataSetChanged, so the refresh sees the new items.
                final SavedListFragment fragment2 = (SavedListFragment)holder;
                final List list2 = (List)value;
                fragment2.binding.listView.setAdapter(fragment2.adapter);
                final CommentPresenter commentPresenter = fragment2.adapter;
                final FragmentActivity activity = fragment2.requireActivity();
                commentPresenter.items = list2;
                commentPresenter.activity = activity;
                commentPresenter.notifyDataSetChanged();
                final FragmentListBinding binding = fragment2.binding;
                // Setting the empty view makes the ListView show emptyView in place of rows when
                // the list is empty.
                binding.listView.setEmptyView(binding.emptyView);
                break;
            case 4:
                // Payment result. Only SUCCESS opens the success dialog. Any other status shows
                // the payment error.
                final PaymentDetails paymentDetails = (PaymentDetails)holder;
                final Resource resource = (Resource)value;
                if (resource.status == Resource.Status.SUCCESS) {
                    final Dialog dialog = new Dialog(paymentDetails);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so the user leaves only through the start-watching button.
                    dialog.setCancelable(false);
                    final WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
                    DialogUtils.copyAttributes(dialog, backgroundLayoutParams);
                    // -2 is WRAP_CONTENT, so the dialog sizes to its layout.
                    backgroundLayoutParams.width = -2;
                    backgroundLayoutParams.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.facebook.internal.k_2(paymentDetails, 6));
                    dialog.show();
                    // The prepared attributes are applied after show(), once the dialog's window
                    // is displayed.
                    dialog.getWindow().setAttributes(backgroundLayoutParams);
                }
                else {
                    DialogUtils.showPaymentError(paymentDetails);
                }
                break;
            case 5:
                // Player start position. The saved position is used only when the record's media
                // id equals the current media's id and the device ids match. A null or negative
                // position, a missing media id or any mismatch seeks to 0 (n5). A null record
                // leaves the player where it is.
                final EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer)holder;
                final int n5 = 0;
                final DownloadProgress downloadProgress2 = (DownloadProgress)value;
                if (downloadProgress2 != null) {
                    if (downloadProgress2.getMediaId() != null) {
                        if (downloadProgress2.getMediaId().equals(((MediaModel)playerActivity.getMediaModel()).getMediaId()) && ViewUtils.getDeviceId(playerActivity).equals(downloadProgress2.getDeviceId())) {
                            if (downloadProgress2.getPosition() == null || downloadProgress2.getPosition() < 0) {
                                ((BasePlayer)playerActivity.player).seekTo((long)n5);
                            }
                            else {
                                ((BasePlayer)playerActivity.player).seekTo(downloadProgress2.getPosition());
                            }
                        }
                        else {
                            ((BasePlayer)playerActivity.player).seekTo((long)n5);
                        }
                    }
                    else {
                        ((BasePlayer)playerActivity.player).seekTo((long)n5);
                    }
                }
                break;
            case 6:
                // Discover screen. The genre list replaces the adapter's items together with the
                // activity, and the adapter is told to redraw.
                final DiscoverFragment discoverFragment = (DiscoverFragment)holder;
                final CategoryList list3 = (CategoryList)value;
                final GenresAdapter genresAdapter = discoverFragment.genresAdapter;
                final List<Subtitle> genres = list3.getGenres();
                final FragmentActivity requireActivity = discoverFragment.requireActivity();
                genresAdapter.items = genres;
                genresAdapter.activity = requireActivity;
                genresAdapter.notifyDataSetChanged();
                break;
            case 7:
                // Subscription ended. The user sees a short message, then the app moves to the
                // splash screen.
                final SettingsActivity settingsActivity = (SettingsActivity)holder;
                final SubscriptionCode subscriptionCode = (SubscriptionCode)value;
                // Only API level 25 uses ToastCompat with a bad-token listener; every other
                // level shows a short Toast (duration 0 is Toast.LENGTH_SHORT).
                if (Build.VERSION.SDK_INT == 25) {
                    final ToastCompat messageDialog = ToastCompat.makeText(settingsActivity, "You Subscription has ended !", 0);
                    messageDialog.setBadTokenListener(new com.applovin.exoplayer2.e.b.d_2(14));
                    messageDialog.show();
                }
                else {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                }
                // Splash is started before finish(), so the settings screen leaves the back stack
                // and back does not return to it.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                break;
            case 8:
                // Category page. A non-empty category list shows the content and the filter bar,
                // fills the spinner and selects the first entry. An empty list shows no-results
                // and hides the content.
                final CategoriesFragment categoriesFragment = (CategoriesFragment)holder;
                final CategoryList list4 = (CategoryList)value;
                if (!list4.getCategories().isEmpty()) {
                    categoriesFragment.binding.noResults.setVisibility(8);
                    categoriesFragment.binding.content.setVisibility(0);
                    categoriesFragment.binding.filterLayout.setVisibility(0);
                    categoriesFragment.binding.categorySpinner.setItem(list4.getCategories());
                    // The first category is selected before the listener is attached.
                    categoriesFragment.binding.categorySpinner.setSelection(0);
                    categoriesFragment.binding.categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(categoriesFragment));
                }
                else {
                    categoriesFragment.binding.noResults.setVisibility(0);
                    categoriesFragment.binding.content.setVisibility(8);
                }
                break;
            case 9:
                // Branches 9 to 19 pass the owner and the value unchanged to a static method on
                // the owner's own class. The cast on each call fixes the value type that branch
                // must receive.
                WebViewFragment.o((WebViewFragment)holder, (Boolean)value);
                break;
            case 10:
                PayPalNewShippingAddressHeaderView.a((PayPalNewShippingAddressHeaderView)holder, (String)value);
                break;
            case 11:
                PayPalNewShippingAddressReviewView.h((PayPalNewShippingAddressReviewView)holder, (AddressReviewState)value);
                break;
            case 12:
                PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView)holder, (BaTermsState)value);
                break;
            case 13:
                PayPalBillingAgreementsToggle.d((PayPalBillingAgreementsToggle)holder, (ContingencyEventsModel)value);
                break;
            case 14:
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView)holder, (String)value);
                break;
            case 15:
                PYPLHomeActivity.o((PYPLHomeActivity)holder, (Boolean)value);
                break;
            case 16:
                PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView)holder, (Boolean)value);
                break;
            case 17:
                PayPalTopBannerView.e((PayPalTopBannerView)holder, (Boolean)value);
                break;
            case 18:
                PaymentSheetAddPaymentMethodFragment.o((PaymentSheetAddPaymentMethodFragment)holder, (Boolean)value);
                break;
            case 19:
                BaseSheetActivity.n((BaseSheetActivity)holder, (Boolean)value);
                break;
            default:
                // The launcher and the Args value go to a static method on PaymentMethodsActivity.
                PaymentMethodsActivity.n((androidx.activity.result.ActivityResultLauncher)holder, (AddPaymentMethodActivityStarter.Args)value);
                break;
        }
    }

    /**
     * Owner comes first and branch second, the same order LiveDataRouter uses when it creates
     * branch 7.
     */
    public LiveDataObserver(Object holder, int branch) {
        this.branch = branch;
        this.holder = holder;
    }
}
