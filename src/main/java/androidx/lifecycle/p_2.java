/*
 * Adapts observed value changes to many screens through a single Observer. The kind chosen at
 * construction picks a branch of onChanged, which casts the stored target and the new value to the
 * types that branch expects. Kind 0 forwards into a coroutine channel, and kinds 1 to 9 update
 * screens directly: favourite icons, paged lists, category grids, source lists and profile toasts.
 * Any higher kind calls a static handler on the target's class. No state is kept beyond the two
 * final fields, and since most branches touch views they must run on the main thread.
 */
package androidx.lifecycle;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.PlayerController;
import com.welredor.app.ui.player.activities.PlayerItemsCallback;
import com.welredor.app.ui.profile.EditProfileActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import genres.CategoryList;
import kotlinx.coroutines.channels.SendChannel;
import common.SessionData;
import config.PrefKeys;
import db.WatchlistResult;
import details.SourceAdapter;
import entries.CategoryItem;
import listing.PagedItemsAdapter;
import network.Resource;
import androidx.paging.PagedList;
import playback.PlayerListener;
import screens.CategoriesFragment;
import screens.CategoryAdapter;
import app.ui.main.GenreSpinnerListener;
import screens.ItemsScreen;
import series.SeriesSourceAdapter;
import content.SourceList;
import util.ScreenUtils;
import utils.SpacingItemDecoration;

import java.util.List;

public final class p_2 implements Observer {
    /**
     * Selects the onChanged branch, and each kind expects b to be one particular type.
     */
    public final int a;
    public final Object b;

    /**
     * Kind and target must match a branch; a mismatched pair fails with ClassCastException on the
     * first change, not here.
     */
    public p_2(Object target, int kind) {
        super();
        this.a = kind;
        this.b = target;
    }

    // Dispatches the changed value according to the kind this observer was created with.
    @Override
    public final void onChanged(Object item) {
        int i = this.a;
        Object target = this.b;
        switch (i) {
            // offer does not suspend, and its boolean result is ignored, so a value the channel
            // cannot take at once is not delivered.
            case 0:
                ((SendChannel) target).offer(item);
                break;
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                WatchlistResult result = (WatchlistResult) item;
                // Only status 1 marks the item as a favourite; every other status shows the add
                // icon.
                if (result.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            case 2: {
                GenreSpinnerListener listener = (GenreSpinnerListener) target;
                PagedList itemList = (PagedList) item;
                // A null list is skipped, leaving the adapter's previous list shown.
                if (itemList != null) {
                    listener.fragment.adapter.submitList(itemList);
                }
                break;
            }
            case 3: {
                CategoriesFragment fragment = (CategoriesFragment) target;
                CategoryList categoryList = (CategoryList) item;
                // An empty list only shows the empty view (0 is View.VISIBLE); categoryList and
                // its items must be non-null.
                if (!categoryList.getItems().isEmpty()) {
                    CategoryAdapter adapter = fragment.categoryAdapter;
                    List<CategoryItem> list = categoryList.getItems();
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    SessionData sessionData = fragment.sessionData;
                    PagedItemsAdapter pagedAdapter = fragment.pagedAdapter;
                    // All adapter fields are set before notifyDataSetChanged, so the rebind sees
                    // the new list, session and paged adapter.
                    adapter.items = list;
                    adapter.activity = activity;
                    adapter.sessionData = sessionData;
                    adapter.pagedAdapter = pagedAdapter;
                    adapter.notifyDataSetChanged();
                    // The grid uses four columns, and the layout manager is set before the adapter
                    // is attached.
                    fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 4));
                    fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ScreenUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.recyclerView.setHasFixedSize(true);
                    fragment.binding.recyclerView.setAdapter(fragment.categoryAdapter);
                } else {
                    fragment.binding.emptyView.setVisibility(0);
                }
                break;
            }
            case 4: {
                ItemsScreen screen = (ItemsScreen) target;
                PagedList itemList = (PagedList) item;
                // Unlike case 2 there is no null check, so a null list is passed straight to
                // submitItems.
                screen.host.adapter.submitItems(itemList);
                break;
            }
            case 5: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                SourceList sourceList = (SourceList) item;
                SourceAdapter adapter = activity.sourceAdapter;
                // The sources fill the activity's existing adapter, which is notified before it is
                // attached below.
                adapter.items = sourceList.getItems();
                adapter.notifyDataSetChanged();
                // finishAffinity is called when the stored preference still equals its default.
                // The method does not return there, so the recycler setup below still runs.
                if (activity.preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    activity.finishAffinity();
                }
                activity.binding.sourcesRecycler.setAdapter(activity.sourceAdapter);
                activity.binding.sourcesRecycler.setHasFixedSize(true);
                activity.binding.sourcesRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and false keeps the layout unreversed.
                activity.binding.sourcesRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.sourcesRecycler.addItemDecoration(new SpacingItemDecoration(1, ScreenUtils.dpToPx(activity, 0)));
                // The empty view is shown (0, VISIBLE) when the adapter has no items and removed
                // (8, GONE) otherwise.
                if (activity.sourceAdapter.getItemCount() == 0) {
                    activity.binding.emptySourcesView.setVisibility(0);
                } else {
                    activity.binding.emptySourcesView.setVisibility(8);
                }
                break;
            }
            case 6: {
                PlayerItemsCallback callback = (PlayerItemsCallback) target;
                PagedList itemList = (PagedList) item;
                PlayerListener listener = callback.listener;
                // Layout manager, decoration and items are set only for a non-null list, while the
                // adapter is attached in every case.
                if (itemList != null) {
                    // Each read follows the same listener.this$0.owner.player chain to the player
                    // activity.
                    EasyPlexMainPlayer playerActivity = listener.this$0.owner.player;
                    playerActivity.binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(playerActivity, 0, false));
                    PlayerController controller = listener.this$0;
                    EasyPlexMainPlayer decoratedActivity = controller.owner.player;
                    decoratedActivity.binding.itemsRecycler.addItemDecoration(new SpacingItemDecoration(1, ScreenUtils.dpToPx(decoratedActivity, 0)));
                    controller.owner.player.itemsAdapter.submitItems(itemList);
                }
                EasyPlexMainPlayer mainPlayer = listener.this$0.owner.player;
                mainPlayer.binding.itemsRecycler.setAdapter(mainPlayer.itemsAdapter);
                break;
            }
            case 7: {
                EditProfileActivity activity = (EditProfileActivity) target;
                Resource resource = (Resource) item;
                // Any status other than SUCCESS shows the error toast; duration 0 is
                // Toast.LENGTH_SHORT.
                if (resource.status == Resource.Status.SUCCESS) {
                    Toast.makeText(activity, R.string.profile_updated, 0).show();
                } else {
                    Toast.makeText(activity, R.string.profile_update_error, 0).show();
                }
                break;
            }
            // Here the target is the paged adapter itself.
            case 8:
                ((PagedItemsAdapter) target).submitItems((PagedList) item);
                break;
            case 9: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                SourceList sourceList = (SourceList) item;
                // A new adapter is built on every emission instead of reusing one held by the
                // activity.
                SeriesSourceAdapter adapter = new SeriesSourceAdapter();
                adapter.items = sourceList.getItems();
                adapter.notifyDataSetChanged();
                // Lacking access or a preference still at its default each call finishAffinity.
                // Both checks can fire, and setup continues after each.
                if (!activity.hasAccess) {
                    activity.finishAffinity();
                }
                activity.binding.sourcesRecycler.setAdapter(adapter);
                activity.binding.sourcesRecycler.setHasFixedSize(true);
                activity.binding.sourcesRecycler.setNestedScrollingEnabled(false);
                activity.binding.sourcesRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.sourcesRecycler.addItemDecoration(new SpacingItemDecoration(1, ScreenUtils.dpToPx(activity, 0)));
                if (activity.preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    activity.finishAffinity();
                }
                // The emptiness test reads the freshly built adapter, not one stored on the
                // activity.
                if (adapter.getItemCount() == 0) {
                    activity.binding.emptySourcesView.setVisibility(0);
                } else {
                    activity.binding.emptySourcesView.setVisibility(8);
                }
                break;
            }
            // Kinds 10 to 20 pass the target and the typed value to a static handler on the
            // target's own class.
            case 10:
                PYPLAddCardFragment.m((PYPLAddCardFragment)target, (AddCardNavigation)item);
                break;
            case 11:
                PayPalAddressBookInfoView.d((PayPalAddressBookInfoView)target, (List)item);
                break;
            case 12:
                PYPLAddressRecommendationFragment.m((PYPLAddressRecommendationFragment)target, (AddressRecommendationViewState)item);
                break;
            case 13:
                PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle)target, (Boolean)item);
                break;
            case 14:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView)target, (String)item);
                break;
            case 15:
                PayPalContinueButton.c((PayPalContinueButton)target, (Boolean)item);
                break;
            case 16:
                PayPalCurrencyConversionView.i((PayPalCurrencyConversionView)target, (CurrencyConversionType)item);
                break;
            case 17:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails)target, (Boolean)item);
                break;
            case 18:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView)target, (ContingencyEventsModel)item);
                break;
            case 19:
                PayPalTopBannerView.d((PayPalTopBannerView)target, (Boolean)item);
                break;
            case 20:
                HomeFragment.n((HomeFragment)target, (Boolean)item);
                break;
            // Every kind outside 0 to 20 lands here, so the target must be a
            // PaymentOptionsActivity and the value a String.
            default:
                PaymentOptionsActivity.G((PaymentOptionsActivity)target, (String)item);
                break;
        }
    }
}
