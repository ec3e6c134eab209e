/*
 * Dispatches each LiveData emission to one of many owners, chosen by an integer branch fixed at
 * construction, in the same way as LiveDataObserver. Branches 0 to 3 feed paged lists to genre
 * screens. Branch 4 handles a password-reset result, 5 fills a favourites list, 6 builds the
 * player's horizontal episode strip and 7 sets up the discover cast section. Branch 8 checks for
 * an expired subscription and chains to LiveDataObserver branch 7. Branch 9 chooses and plays a
 * trailer, then binds its details. The remaining branches forward to static handlers in
 * payment-library classes.
 */
package app.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.CallbackWrapper;

import com.appodeal.ads.c6_2;
import com.welredor.app.R;
import com.welredor.app.ui.login.PasswordForget;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EpisodesRequest;
import com.welredor.app.ui.player.activities.EpisodesResultHandler;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import media.MediaItem3;

import repositories.ApiService;

import databinding.FragmentListBinding;

import db.ExpiryResult;

import dialogs.DialogUtils;

import cast.CastSection;
import discover.DiscoverFragment;

import lists.FavoritesFragment;
import lists.SelectableListFragment;

import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;

import java.util.List;

import androidx.paging.PagedList;

import network.Resource;

import payments.FlowResult;

import player.PlayerHandle;

import content.SourceList;

import dialogs.DialogUtils;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

/**
 * Branch numbers without their own case, such as negative ones or ones above 23, reach the
 * default, which expects a PaymentFlowActivity owner and a FlowResult value.
 */
public final class LiveDataRouter implements Observer {
    /**
     * Selects the case run in onChanged. It is fixed for the observer's lifetime.
     */
    public final int branch;
    /**
     * Object that receives the value. Its runtime type must match the branch's cast.
     */
    public final Object holder;

    @Override
    public final void onChanged(Object value) {
        int branch = this.branch;
        Object holder = this.holder;
        // The branch chosen at construction decides how the owner handles the value.
        switch (branch) {
            // Branches 0 to 3 differ only in the owner's type. Each owner's content adapter
            // receives the emitted PagedList.
            case 0:
                ((GenreMoviesFragment) holder).content.adapter.submitList((PagedList) value);
                break;
            case 1:
                ((GenreSeriesFragment) holder).content.adapter.submitList((PagedList) value);
                break;
            case 2:
                ((URLSpanNoUnderline) holder).content.adapter.submitList((PagedList) value);
                break;
            case 3:
                ((GenreItemsFragment) holder).content.adapter.submitList((PagedList) value);
                break;
            case 4:
                // Password reset. On SUCCESS a cancelable dialog opens with a get-code button and
                // a close button, and the progress bar and submit button keep their state. On any
                // other status the progress bar is hidden, the submit button is shown again
                // (childCount 0 is VISIBLE) and a request error appears.
                final PasswordForget passwordForget = (PasswordForget) holder;
                final Resource.Status status = ((Resource) value).status;
                final int childCount = 0;
                int visibility;
                if (status == Resource.Status.SUCCESS) {
                    final Dialog dialog = new Dialog(passwordForget);
                    // 1 is Window.FEATURE_NO_TITLE, requested before the content view is set.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    final WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
                    DialogUtils.copyAttributes(dialog, backgroundLayoutParams);
                    // -2 is WRAP_CONTENT for both sides.
                    backgroundLayoutParams.width = -2;
                    backgroundLayoutParams.height = -2;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new c6_2(passwordForget, 4));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new com.facebook.login.widget.c_2(passwordForget, 3));
                    dialog.show();
                    // Attributes are applied after show(), once the window is displayed.
                    dialog.getWindow().setAttributes(backgroundLayoutParams);
                }
                else {
                    visibility = 8;
                    passwordForget.binding.progressBar.setVisibility(visibility);
                    passwordForget.binding.submitButton.setVisibility(childCount);
                    DialogUtils.showRequestError(passwordForget);
                    break;
                }
                break;
            case 5:
                // Favourites list. The adapter gets the items, the activity and the fragment as
                // its listener, and is refreshed before it is attached to the list view. The empty
                // view then covers the case of an empty list.
                final SelectableListFragment listFragment = (SelectableListFragment) holder;
                final List list2 = (List) value;
                final FavoritesFragment adapter = listFragment.adapter;
                final FragmentActivity activity = listFragment.requireActivity();
                adapter.items = list2;
                adapter.activity = activity;
                adapter.listener = listFragment;
                adapter.notifyDataSetChanged();
                listFragment.binding.listView.setAdapter(listFragment.adapter);
                final FragmentListBinding binding = listFragment.binding;
                binding.listView.setEmptyView(binding.emptyView);
                break;
            case 6:
                // Episode strip in the player. A null PagedList is ignored. Otherwise the player
                // is reached through callback, outer and playerHandle, and its list gets a layout
                // manager, a spacing decoration, the episodes adapter and finally the list.
                final EpisodesResultHandler resultHandler = (EpisodesResultHandler) holder;
                final PagedList list3 = (PagedList) value;
                if (list3 != null) {
                    final CallbackWrapper callbackWrapper = resultHandler.callback;
                    final EasyPlexMainPlayer p = callbackWrapper.outer.playerHandle.player;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the order
                    // unreversed.
                    p.binding.episodesList.setLayoutManager(new LinearLayoutManager(p, 0, false));
                    final EpisodesRequest outer = callbackWrapper.outer;
                    final EasyPlexMainPlayer p2 = outer.playerHandle.player;
                    p2.binding.episodesList.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(p2, 0)));
                    final PlayerHandle c2 = outer.playerHandle;
                    // The adapter is attached before submitList, so the items go to an adapter the
                    // view already displays.
                    c2.player.binding.episodesList.setAdapter(c2.player.episodesAdapter);
                    final EasyPlexMainPlayer c3 = c2.player;
                    c3.episodesAdapter.submitList(list3);
                    break;
                }
                break;
            case 7:
                // Discover cast section. Only the item list comes from the emitted value. Context,
                // settings, ad manager, settings manager, API service and player API are read from
                // the fragment at the moment of each emission.
                final DiscoverFragment discoverFragment = (DiscoverFragment) holder;
                final List s = ((SourceList) value).getItems();
                final CastSection n = discoverFragment.castSection;
                final Context context = discoverFragment.getContext();
                final Settings2 d3 = discoverFragment.settings;
                final AdManager e2 = discoverFragment.adManager;
                final SettingsManager f = discoverFragment.activityContext;
                final ApiService g = discoverFragment.apiService;
                n.setup(context, discoverFragment.playerApi, g, e2, f, d3, s);
                break;
            case 8:
                // Subscription check. Only the exact, case-sensitive status "expired" acts: it
                // asks the view model to update the status, then observes subscriptionStatus with
                // LiveDataObserver branch 7, which shows the ended message and moves to the splash
                // screen. Any other status does nothing.
                final ExpiryResult watchlistResult = (ExpiryResult) value;
                final SettingsActivity settingsActivity = (SettingsActivity) holder;
                if (watchlistResult.getStatus().equals("expired")) {
                    settingsActivity.viewModel.updateSubscriptionStatus();
                    // The observer is bound to the activity's lifecycle and stops when the
                    // activity is destroyed.
                    settingsActivity.viewModel.subscriptionStatus.observe(settingsActivity, new LiveDataObserver(settingsActivity, 7));
                    break;
                }
                break;
            case 9:
                final MediaItem3 mediaItem3 = (MediaItem3) value;
                // Trailer choice follows the trailer-source setting. "All" passes both the trailer
                // and preview URLs to playTrailers. "Youtube" with a non-empty trailer URL plays
                // that URL with the flag true. Any other case plays a non-empty preview URL with
                // the flag false, or else shows an error. For example, "Youtube" with an empty
                // trailer URL and a preview present plays the preview.
                final TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) holder;
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.playTrailers(mediaItem3.getTrailerUrl(), mediaItem3.getTitle(), mediaItem3.getBackdropPath(), mediaItem3.getPreviewUrl());
                }
                else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && mediaItem3.getTrailerUrl() != null && !mediaItem3.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(mediaItem3.getTrailerUrl(), mediaItem3.getTitle(), mediaItem3.getBackdropPath(), true);
                }
                else if (mediaItem3.getPreviewUrl() != null && !mediaItem3.getPreviewUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(mediaItem3.getPreviewUrl(), mediaItem3.getTitle(), mediaItem3.getBackdropPath(), false);
                }
                else {
                    DialogUtils.showTrailerError(trailerPreviewActivity);
                }
                // Genres, title, rating, overview, background, toolbar and media are bound
                // whichever path ran above, including the error path.
                trailerPreviewActivity.setGenres(mediaItem3.getGenres());
                final String title = mediaItem3.getTitle();
                trailerPreviewActivity.binding.title.setText(title);
                trailerPreviewActivity.setRating(mediaItem3.getRating());
                final String overview = mediaItem3.getOverview();
                trailerPreviewActivity.binding.overview.setText(overview);
                ViewUtils.setupBackground(trailerPreviewActivity, trailerPreviewActivity.binding.background, null);
                ViewUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar);
                trailerPreviewActivity.bindMedia(mediaItem3);
                break;
            case 10:
                // Branches 10 to 23 pass the owner and the value unchanged to a static method on
                // the owner's class. Each cast fixes the value type that branch must receive.
                PayPalAddressBookInfoView.h((PayPalAddressBookInfoView)holder, (ShippingMethods)value);
                break;
            case 11:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView)holder, (List)value);
                break;
            case 12:
                PYPLNewShippingAddressReviewFragment.m((PYPLNewShippingAddressReviewFragment)holder, (AddressReviewState)value);
                break;
            case 13:
                PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView)holder, (ContingencyEventsModel)value);
                break;
            case 14:
                PayPalCompoundHeaderView.g((PayPalCompoundHeaderView)holder, (UserState)value);
                break;
            case 15:
                PayPalCurrencyConversionView.l((PayPalCurrencyConversionView)holder, (ContingencyEventsModel)value);
                break;
            case 16:
                PayPalHomeBodyContainer.a((PayPalHomeBodyContainer)holder, (Boolean)value);
                break;
            case 17:
                ShippingView.y((ShippingView)holder, (ShippingAddress)value);
                break;
            case 18:
                AvailablePpBalanceView.a((AvailablePpBalanceView)holder, (Boolean)value);
                break;
            case 19:
                HomeFragment.r((HomeFragment)holder, (AddCardNavigation)value);
                break;
            case 20:
                PayPalProfileHeaderView.a((PayPalProfileHeaderView)holder, (UserState)value);
                break;
            case 21:
                PaymentSession.c((PaymentSession)holder, (PaymentSessionViewModel.NetworkState)value);
                break;
            case 22:
                PaymentOptionsActivity.B((PaymentOptionsActivity)holder, (PaymentSelection)value);
                break;
            case 23:
                PaymentSheetActivity.J((PaymentSheetActivity)holder, (BaseSheetViewModel.Event)value);
                break;
            default:
                // The default casts the owner to PaymentFlowActivity, so an unmatched branch with
                // any other owner fails with ClassCastException.
                PaymentFlowActivity.o((PaymentFlowActivity)holder, (FlowResult)value);
                break;
        }
    }

    /**
     * Owner comes first and branch second, matching LiveDataObserver's constructor.
     */
    public LiveDataRouter(Object holder, int branch) {
        this.branch = branch;
        this.holder = holder;
    }
}
