/*
 * A single callback object that serves many unrelated listener interfaces, each instance holding a
 * target object and an integer kind fixed at construction. accept and run switch on kind to decide
 * how to cast the target and the incoming value. Every other method casts the target to one fixed
 * type and ignores kind. The creator must therefore pair each kind with a target of the matching
 * type and register the instance only where that pairing fits. A mismatch shows up as a
 * ClassCastException only when the callback fires, since nothing is checked at construction.
 */
package com.appodeal.ads.services.adjust;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import actions.CompletionListener;
import actions.DisposableListener;

import repositories.ApiService;

import callbacks.ActionListener;
import callbacks.ResultMapper;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.exoplayer2.h.l0_2;
import com.applovin.exoplayer2.h0_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.viewmodels.AnimeViewModel;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.welredor.app.ui.viewmodels.SettingsViewModel;
import com.welredor.app.ui.viewmodels.UpcomingViewModel;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;

import comments.CommentsFragment;

import dialogs.DialogEvents;

import app.ui.callbacks2.EpisodeAdapter2;

import filters.ItemPredicate;


import java.util.Collections;
import java.util.List;
import java.util.Objects;

import logging.Logger;

import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;

import media.MediaItem3;

import responses.SearchResponse;

import app.callbacks2.ChatInitializer;
import screens.FilterSettings;
import downloads.StreamRouter;

import cast.CastSection;
import search.SearchResultsFragment;

import sorting.SortFunction;

import io.reactivex.Observable;

import utils.PackageUtils;

public final class ActionDispatcher implements OnAttributionChangedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, ActionListener, ResultMapper, NativeAd.OnNativeAdLoadedListener, DisposableListener, CompletionListener, IntroductoryOverlay.OnOverlayDismissedListener, OnExperimentsFetched {
    /**
     * Selects the branch in accept and run; a value that matches no case falls to the default
     * branch of each switch, so it is treated as that branch's target type rather than rejected.
     */
    public final int kind;
    /**
     * Cast without a check by whichever callback fires, so its runtime type must suit that
     * callback and, for accept and run, the kind.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdjustService.a((AdjustService) this.target, adjustAttribution);
    }

    @Override
    public final void accept(Object value) {
        Dialog dialog;
        int kind = this.kind;
        Object target = this.target;
        // Kinds 3 and 8 update UI, 11 publishes a media item, 12 to 14 hand errors to view models,
        // and any other kind logs an error for an UpcomingViewModel target.
        switch (kind) {
            case 3:
                StreamRouter streamRouter = (StreamRouter) target;
                DialogEvents.Event dialogEvent = (DialogEvents.Event) value;
                int routerState = StreamRouter.state;
                Objects.requireNonNull(streamRouter);
                // Events with a null tag are ignored, and so are tags other than the about and
                // permission-denied dialogs.
                if (dialogEvent.tag != null) {
                    boolean equals = dialogEvent.tag.equals("about_dialog");
                    DialogEvents.EventType eventType = dialogEvent.type;
                    if (!equals) {
                        if (dialogEvent.tag.equals("perm_denied_dialog")) {
                            // Every permission-dialog event except the shown one closes the
                            // dialog, so a negative click both dismisses it and then requests
                            // write access to external storage.
                            if (eventType != DialogEvents.EventType.DIALOG_SHOWN) {
                                streamRouter.permissionDialog.dismiss();
                            }
                            if (eventType == DialogEvents.EventType.NEGATIVE_BUTTON_CLICKED) {
                                streamRouter.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // On the about dialog the negative button opens the changelog link from
                    // resources with a VIEW intent instead of closing anything.
                    if (eventType == DialogEvents.EventType.NEGATIVE_BUTTON_CLICKED) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(streamRouter.getString(com.welredor.app.R.string.about_changelog_link)));
                        streamRouter.startActivity(intent);
                        return;
                    }
                    // Only the shown event goes on to fill in the dialog; positive clicks and
                    // other events stop here.
                    if (eventType != DialogEvents.EventType.DIALOG_SHOWN) {
                        return;
                    }
                    DialogFragment aboutDialog = streamRouter.aboutDialog;
                    // The views are looked up only once the fragment has a live Dialog, because
                    // the dialog's content does not exist before it is shown.
                    if (aboutDialog == null || (dialog = aboutDialog.getDialog()) == null) {
                        return;
                    }
                    TextView versionView = (TextView) dialog.findViewById(com.welredor.app.R.id.app_version);
                    TextView descriptionView = (TextView) dialog.findViewById(com.welredor.app.R.id.aboutus);
                    Context context = streamRouter.requireActivity();
                    int utilsState = PackageUtils.state;
                    String versionName = null;
                    // If package info is not found, versionName stays null and the version view
                    // keeps the text from its layout.
                    try {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    if (versionName != null) {
                        versionView.setText(versionName);
                    }
                    // The description is HTML from resources, and LinkMovementMethod makes its
                    // links respond to taps.
                    descriptionView.setText(Html.fromHtml(streamRouter.getString(com.welredor.app.R.string.about_description)));
                    descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
                return;
            case 8:
                SearchResultsFragment searchFragment = (SearchResultsFragment) target;
                SearchResponse response = (SearchResponse) value;
                // Visibility codes are the View constants: 0 is VISIBLE, 8 is GONE and 4 is
                // INVISIBLE. The content area is shown whatever the response holds.
                searchFragment.binding.contentLayout.setVisibility(0);
                // A null results list and an empty one both take the no-results branch.
                if (response.getResults() != null && !response.getResults().isEmpty()) {
                    TextView countView = searchFragment.binding.resultsCountText;
                    // The header reads the localized label, a dash and the count, so three results
                    // give the label followed by " - 3".
                    countView.setText(searchFragment.getString(com.welredor.app.R.string.search_results) + " - " + response.getResults().size());
                    searchFragment.searchResults = response.getResults();
                    searchFragment.binding.progressBar.setVisibility(8);
                    searchFragment.binding.resultsRecyclerView.setVisibility(0);
                    searchFragment.binding.suggestionsView.setVisibility(8);
                    searchFragment.binding.placeholderView.setVisibility(8);
                    searchFragment.binding.resultsHeader.setVisibility(0);
                    searchFragment.binding.resultsCountLayout.setVisibility(0);
                    CastSection castSection = searchFragment.castSection;
                    List<MediaItem3> results = response.getResults();
                    FragmentActivity requireActivity = searchFragment.requireActivity();
                    SettingsManager activityContext = searchFragment.activityContext;
                    ApiService apiService = searchFragment.apiService;
                    AdManager adManager = searchFragment.adManager;
                    Settings2 settings = searchFragment.settings;
                    // The results go to the fragment's castSection together with the activity,
                    // session, API, ad, context and settings objects the fragment already holds.
                    castSection.addItems(requireActivity, searchFragment.sessionManager, apiService, adManager, activityContext, settings, results);
                    searchFragment.binding.noResultsView.setVisibility(8);
                } else {
                    searchFragment.binding.progressBar.setVisibility(8);
                    searchFragment.binding.resultsRecyclerView.setVisibility(8);
                    searchFragment.binding.suggestionsView.setVisibility(8);
                    searchFragment.binding.placeholderView.setVisibility(8);
                    searchFragment.binding.resultsHeader.setVisibility(8);
                    searchFragment.binding.noResultsView.setVisibility(0);
                }
                return;
            case 11:
                ((MutableLiveData) target).postValue((MediaItem3) value);
                return;
            case 12:
                // Kinds 12 to 14 differ only in the view model type whose static handleError
                // receives the throwable.
                AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) value);
                return;
            case 13:
                MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) value);
                return;
            case 14:
                SettingsViewModel.handleError((SettingsViewModel) target, (Throwable) value);
                return;
            default:
                UpcomingViewModel upcomingViewModel = (UpcomingViewModel) target;
                Throwable throwable = (Throwable) value;
                // The getClass call has no effect except throwing NullPointerException when the
                // view model is null.
                upcomingViewModel.getClass();
                // The stack trace goes to standard error first, and then the message alone is
                // logged through the shared Logger.
                throwable.printStackTrace();
                Object[] args = {throwable.getMessage()};
                Logger.instance.log("In onError()%s", args);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Turns an input list into a single filtered, mapped and sorted list. Items must pass the
        // initializer's predicate and then the filter built from its filter settings, are mapped
        // through h0_2, collected, sorted with the settings' sort function and collected again.
        // The result is the Single that RxJava's toList returns, so nothing runs until it is
        // subscribed.
        ChatInitializer chatInitializer = (ChatInitializer) this.target;
        List list = (List) value;
        int initializerState = ChatInitializer.state;
        Objects.requireNonNull(chatInitializer);
        // These checks throw NullPointerException for a null list, predicate or sort function
        // before any subscription happens.
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        Observable source = Observable.fromIterable(list);
        ItemPredicate predicate = chatInitializer.filterPredicate;
        if (predicate == null) {
            throw new NullPointerException("predicate is null");
        }
        Observable filtered = source.filter(predicate);
        FilterSettings filterSettings = chatInitializer.filterSettings;
        filterSettings.getClass();
        l0_2 settingsFilter = new l0_2(filterSettings, 11);
        Observable filteredBySettings = filtered.filter(settingsFilter);
        h0_2 itemMapper = new h0_2(19);
        Observable mapped = filteredBySettings.map(itemMapper);
        SortFunction sortFunction = chatInitializer.filterSettings.sortFunction;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction is null");
        }
        // 16 only sizes the first buffer; lists with more items still collect fully.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(16, "capacityHint");
        Observable collected = mapped.toList(16).toObservable();
        // The collected list is sorted in place and passed on as the same object. Collections.sort
        // is stable, so items the sort function ranks as equal keep their filtered order.
        io.reactivex.functions.Function<List, List> sortMapper = items -> { Collections.sort(items, sortFunction); return items; };
        collected.getClass();
        Observable sorted = collected.map(sortMapper);
        // Splitting the sorted list back into items and collecting them again yields a new list in
        // the same sorted order.
        Observable wrapped = sorted.flatMapIterable(items -> (List) items);
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(16, "capacityHint");
        return wrapped.toList(16);
    }

    @Override
    public final void invoke() {
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) this.target);
    }

    @Override
    public final Object l() {
        ((Uploader) this.target).i.a();
        return null;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        CommentsFragment commentsFragment = (CommentsFragment) this.target;
        int fragmentState = CommentsFragment.state;
        FragmentActivity hostActivity = commentsFragment.getActivity();
        // If the host activity is missing, finishing, destroyed or being recreated, the new ad is
        // destroyed at once and no view is built for it.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing() || hostActivity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The ad held so far is destroyed before it is replaced, so the fragment keeps at most one
        // live ad.
        NativeAd previousAd = commentsFragment.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        commentsFragment.nativeAd = nativeAd;
        // Inflated with no parent; it is attached to the ad container only after every asset is
        // bound.
        NativeAdView adView = (NativeAdView) commentsFragment.getLayoutInflater().inflate(com.welredor.app.R.layout.ad_unified, null);
        // Each asset view is registered with the NativeAdView before setNativeAd so the SDK knows
        // which view shows which asset.
        adView.setMediaView((MediaView) adView.findViewById(com.welredor.app.R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(com.welredor.app.R.id.ad_headline));
        adView.setBodyView(adView.findViewById(com.welredor.app.R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(com.welredor.app.R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(com.welredor.app.R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(com.welredor.app.R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(com.welredor.app.R.id.ad_stars));
        adView.setStoreView(adView.findViewById(com.welredor.app.R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(com.welredor.app.R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Missing text assets become INVISIBLE (4) and keep their space in the layout, while a
        // missing icon becomes GONE (8) and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(4);
        } else {
            adView.getBodyView().setVisibility(0);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            adView.getCallToActionView().setVisibility(0);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(8);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(4);
        } else {
            adView.getPriceView().setVisibility(0);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(4);
        } else {
            adView.getStoreView().setVisibility(0);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(0);
        }
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = adView.getAdvertiserView();
            // The advertiser view is required to exist in the layout; a missing view throws here
            // instead of failing later.
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(4);
        } else {
            View advertiserView = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView) advertiserView).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(0);
        }
        // setNativeAd comes after all assets are filled in. Clearing the container first means
        // only this ad view is shown.
        adView.setNativeAd(nativeAd);
        commentsFragment.binding.adContainer.removeAllViews();
        commentsFragment.binding.adContainer.addView(adView);
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public final void onOverlayDismissed() {
        ((SerieDetailsActivity) this.target).introductoryOverlay = null;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Each kind submits some owner's pending task to that owner's scheduler. Kind 6 reaches
        // the adapter through its holder's outer reference, kind 7 uses the player directly, and
        // any other kind expects a CastSectionHandler target.
        switch (kind) {
            case 6:
                EpisodeAdapter2 adapter = ((EpisodeAdapter2.EpisodeAdapterHolder) target).outer;
                adapter.scheduler.submit(adapter.pendingTask);
                return;
            case 7:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.scheduler.submit(player.pendingTask);
                return;
            default:
                CastSection castSection = ((CastSection.CastSectionHandler) target).outer;
                castSection.scheduler.submit(castSection.pendingTask);
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Used as a ListenerSet event: every registered analytics listener receives
        // onPlayerReleased with the same captured EventTime.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) listener).onPlayerReleased(eventTime);
    }
}
