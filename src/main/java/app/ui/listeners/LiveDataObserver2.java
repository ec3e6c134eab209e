/*
 * One Observer class serves many unrelated LiveData streams. The int given at construction picks a
 * case in onChanged, and both the stored target and the new value are cast to the types that case
 * expects. Case 0 fills the anime details screen and starts further requests for related titles,
 * credits, comments, favorite state and resume position; each result lands in LiveData that the
 * activity then observes. Case 1 does the same for a cast member page, and cases 2 to 7 refresh a
 * spinner, paged lists, a list view and a link list. Every later case hands the cast receiver and
 * value to a static method of a PayPal or Stripe class.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.viewmodels.AnimeViewModel;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import bd.CastAdapter;
import entity.UserAgent;
import entities.CachedItem;
import media.MediaItem3;
import browse.FilterSpinnerListener;
import app.ui.main.GenreSpinnerListener2;
import browse.NetworkSpinnerListener;
import app.callbacks2.MultiCallback;
import consumers.LiveDataSetter;
import consumers.LiveDataSetter;
import consumers.LiveDataSetter;
import handlers.ErrorHandler;
import credits.CastMember;
import credits.Credits;
import databinding.EntryListBinding;
import db.WatchlistResult;
import downloads.DownloadItem;
import entries.EntryListAdapter;
import entries.EntryListFragment;
import fetch.StreamFetchFragment;
import filmography.FilmographyAdapter;
import functions.CastFilmographyLoader;
import handlers.ErrorHandler;
import app.ads.LinkListAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import logging.Logger;
import mainthread.MainThreadScheduler;
import io.reactivex.disposables.Disposable;
import androidx.paging.PagedList;
import settings.SettingsManager;
import io.reactivex.Observable;
import repository.CacheRepository;
import repository.MediaRepository;
import responses.RelatedResponse;
import io.reactivex.Scheduler;
import schedulers.ComputationScheduler;
import search.SearchState;
import servers.ServerGroup;
import subtitles.Subtitle;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class LiveDataObserver2 implements Observer {
   /**
    * Selects the branch in onChanged. Values 0 to 21 have their own case, and any other value,
    * negatives included, goes to the default branch.
    */
   public final int type;
   /**
    * The receiver's concrete class depends on type. It is cast on every change without a check, so
    * a target that does not match its type throws ClassCastException.
    */
   public final Object target;

   public LiveDataObserver2(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * LiveData calls this with each new value while the observer is active. The value is cast per
    * case, so it must have the class the chosen case expects.
    */
   @Override
   public final void onChanged(Object value) {
      int i = this.type;
      Object receiver = this.target;
      // The type picks which screen or component handles the new value
      switch(i) {
      case 0:
         AnimeDetailsActivity animeActivity = (AnimeDetailsActivity)receiver;
         MediaItem3 anime = (MediaItem3)value;
         // The anime id is passed as both of the first two constructor arguments, followed by the
         // backdrop path and the name.
         animeActivity.cachedItem = new CachedItem(anime.getId(), anime.getId(), anime.getBackdropPath(), anime.getName());
         String backdropPath = anime.getBackdropPath();
         // Glide loads the backdrop as a bitmap, center-cropped. A color placeholder shows while
         // loading, all disk caching is used, and a cross-fade runs when the image arrives.
         com.bumptech.glide.Glide.with(animeActivity.getApplicationContext()).asBitmap().load(backdropPath).centerCrop()
               .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
               .into(animeActivity.binding.backdropImage);
         String animeName = anime.getName();
         animeActivity.binding.titleText.setText(animeName);
         // Season controls are set up only for a non-null, non-empty list. Otherwise the count
         // text, spinner and listener are left as they were.
         if(anime.getSeasons() != null && !anime.getSeasons().isEmpty()) {
            animeActivity.binding.seasonsCountText.setText("Seasons: " + anime.getSeasons().size());
            // The iterator's remove drops every group named exactly "Specials" from the anime's
            // own season list, so the spinner gets the list without them. The count text set just
            // above was computed first and still includes them, e.g. 4 seasons with one Specials
            // shows "Seasons: 4" but the spinner has 3 items.
            Iterator seasons = anime.getSeasons().iterator();

            while(seasons.hasNext()) {
               if(((ServerGroup)seasons.next()).getName().equals("Specials")) {
                  seasons.remove();
               }
            }

            animeActivity.binding.seasonSpinner.setItem(anime.getSeasons());
            animeActivity.binding.seasonSpinner.setSelection(0);
            animeActivity.binding.seasonSpinner.setOnItemSelectedListener(new AnimeSelectionListener(animeActivity, anime));
         }

         String releaseDate = anime.getFirstAirDate();
         TextView yearText = animeActivity.binding.releaseYearText;
         // A date such as "2019-04-12" is parsed with the yyyy-MM-dd pattern and reformatted to
         // "2019". A date that cannot be parsed leaves the year text unchanged and only logs the
         // stack trace.
         if(releaseDate != null && !releaseDate.trim().isEmpty()) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

            try {
               yearText.setText(yearFormat.format(inputFormat.parse(releaseDate)));
            } catch (ParseException exception) {
               Object[] args = new Object[]{Arrays.toString(exception.getStackTrace())};
               Logger.instance.log("%s", args);
            }
         } else {
            // A null or blank date clears the year text rather than keeping an older value.
            yearText.setText("");
         }

         String overview = anime.getOverview();
         animeActivity.binding.overviewText.setText(overview);
         float voteAverage = anime.getVoteAverage();
         animeActivity.binding.ratingText.setText(String.valueOf(voteAverage));
         // The rating bar gets half the vote average, so an average of 8.4 shows 4.2 stars while
         // the text keeps 8.4.
         animeActivity.binding.ratingBar.setRating(voteAverage / 2.0F);
         // Each subtitle overwrites both the label and currentSubtitle, so after the loop both
         // hold the last subtitle's name. An empty list leaves them unchanged.
         Iterator subtitles = anime.getSubtitles().iterator();

         while(subtitles.hasNext()) {
            Subtitle subtitle = (Subtitle)subtitles.next();
            animeActivity.binding.subtitleText.setText(subtitle.getName());
            animeActivity.currentSubtitle = subtitle.getName();
         }

         animeActivity.binding.backButton.setOnClickListener(new com.facebook.d_2(animeActivity, 2));
         String views = anime.getViews();
         // Views arrive as a String and are parsed to int before formatting, so a value that is
         // not a number throws NumberFormatException here.
         animeActivity.binding.viewsText.setText(animeActivity.getString(R.string.views) + ViewUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
         // Related titles: the request is subscribed on ComputationScheduler.background and passed
         // through android.support.v4.media.d_2.i. Results go to a LiveDataSetter built on
         // relatedLiveData, errors go to the ErrorHandler, and the Disposable is kept in the view
         // model's compositeDisposable with the others.
         int animeId = Integer.parseInt(anime.getId());
         AnimeViewModel animeViewModel = animeActivity.animeViewModel;
         String apiKey = animeViewModel.settingsManager.getSettings().code;
         Observable<RelatedResponse> relatedSource = animeViewModel.mediaRepository.apiService.getRelatedAnimes(animeId, apiKey);
         Scheduler ioScheduler = ComputationScheduler.background;
         Observable relatedRequest = android.support.v4.media.d_2.i(relatedSource.subscribeOn(ioScheduler));
         androidx.lifecycle.MutableLiveData<RelatedResponse> relatedLiveData = animeViewModel.relatedLiveData;
         LiveDataSetter relatedSetter = new LiveDataSetter(relatedLiveData, 0);
         ErrorHandler relatedError = new ErrorHandler(animeViewModel, 13);
         Disposable relatedObserver = relatedRequest.subscribe(relatedSetter, relatedError);
         animeViewModel.compositeDisposable.add(relatedObserver);
         // Observation starts after the request is subscribed. LiveData hands its latest value to
         // a newly active observer, so a result that arrives early is still delivered.
         animeActivity.animeViewModel.relatedLiveData.observe(animeActivity, new RelatedObserver(animeActivity, 0));
         // With the cast source set to "IMDB", credits are fetched by TMDB id, and with no TMDB id
         // nothing is set up, so castAdapter keeps its previous value. Any other source builds the
         // adapter from the cast list carried by the anime itself and configures the horizontal
         // recycler at once.
         if(animeActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
            if(anime.getTmdbId() != null) {
               animeActivity.useLocalCast = false;
               animeActivity.castAdapter = new CastAdapter(animeActivity.settingsManager, animeActivity, false);
               AnimeViewModel creditsViewModel = animeActivity.animeViewModel;
               int tmdbId = Integer.parseInt(anime.getTmdbId());
               CacheRepository cacheRepository = creditsViewModel.cacheRepository;
               // Credits use the TMDB API key from settings, while the related, comments and
               // favorite requests use other keys or none.
               Observable creditsRequest = android.support.v4.media.d_2.i(cacheRepository.apiService.getMovieCredits(tmdbId, cacheRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(ioScheduler));
               androidx.lifecycle.MutableLiveData<Credits> creditsLiveData = creditsViewModel.creditsLiveData;
               LiveDataSetter creditsSetter = new LiveDataSetter(creditsLiveData, 0);
               com.applovin.exoplayer2.h.l0_2 creditsError = new com.applovin.exoplayer2.h.l0_2(creditsViewModel, 19);
               Disposable creditsObserver = creditsRequest.subscribe(creditsSetter, creditsError);
               creditsViewModel.compositeDisposable.add(creditsObserver);
               animeActivity.animeViewModel.creditsLiveData.observe(animeActivity, new CreditsObserver(animeActivity, 0));
            }
         } else {
            animeActivity.useLocalCast = true;
            animeActivity.castAdapter = new CastAdapter(animeActivity.settingsManager, animeActivity, true);
            animeActivity.castAdapter.setCast(anime.getCast());
            animeActivity.binding.castRecycler.setAdapter(animeActivity.castAdapter);
            animeActivity.binding.castRecycler.setHasFixedSize(true);
            animeActivity.binding.castRecycler.setNestedScrollingEnabled(false);
            animeActivity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(animeActivity, 0, false));
            animeActivity.binding.castRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(animeActivity, 0)));
         }

         float averageRating = anime.getVoteAverage();
         animeActivity.binding.averageRatingText.setText(String.valueOf(averageRating));
         animeActivity.binding.playButton.setOnClickListener(new PlayButtonListener(0, animeActivity, anime));
         animeActivity.binding.trailerButton.setOnClickListener(new TrailerButtonListener(0, animeActivity, anime));
         // Comments load only when the setting equals 1. They are fetched on
         // ComputationScheduler.computation and delivered on the main thread to CommentsObserver.
         // Any other value hides the comments layout.
         if(animeActivity.settingsManager.getSettings().getEnableComments() == 1) {
            MediaRepository commentsRepository = animeActivity.mediaRepository;
            int commentsId = Integer.parseInt(anime.getId());
            String commentsKey = animeActivity.settingsManager.getSettings().code;
            commentsRepository.apiService.getAnimeComments(commentsId, commentsKey).subscribeOn(ComputationScheduler.computation).observeOn(MainThreadScheduler.mainThread()).subscribe(new AnimeDetailsActivity.CommentsObserver(animeActivity));
         } else {
            animeActivity.binding.commentsLayout.setVisibility(8);
         }

         // finishAffinity is called for an unverified activity, but the rest of this case still
         // runs afterwards.
         if(!animeActivity.verified) {
            animeActivity.finishAffinity();
         }

         // When the value computed from subscriptionStatus equals 1, all four ad containers are
         // hidden. Any other result requests banner and native ads.
         if(androidx.fragment.app.p_2.c(animeActivity.subscriptionStatus) != 1) {
            ViewUtils.loadBannerAds(animeActivity.settingsManager, animeActivity, animeActivity.adManager);
            ViewUtils.loadNativeAds(animeActivity.settingsManager, animeActivity, null, null, animeActivity.binding, null);
            // The MAX native loader needs both the flag at 1 and a non-null unit id. The AdMob
            // check below is independent, so both loaders may run.
            if(animeActivity.settingsManager.getSettings().getMaxNativeEnabled() == 1 && animeActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
               animeActivity.maxNativeAdLoader = new MaxNativeAdLoader(animeActivity.settingsManager.getSettings().getMaxNativeUnitId(), animeActivity);
               animeActivity.maxNativeAdLoader.setNativeAdListener(new NativeAdListener(animeActivity));
               animeActivity.maxNativeAdLoader.loadAd();
            }

            if(animeActivity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
               AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(animeActivity, animeActivity.settingsManager.getSettings().getAdmobNativeUnitId());
               adLoaderBuilder.forNativeAd(new MultiCallback(animeActivity, 7));
               VideoOptions videoOptions = (new VideoOptions.Builder()).build();
               adLoaderBuilder.withNativeAdOptions((new NativeAdOptions.Builder()).setVideoOptions(videoOptions).build());
               adLoaderBuilder.withAdListener(new NoOpAdListener()).build().loadAd((new AdRequest.Builder()).build());
            }
         } else {
            animeActivity.binding.adsLayout.setVisibility(8);
            animeActivity.binding.bannerContainer.setVisibility(8);
            animeActivity.binding.nativeContainer.setVisibility(8);
            animeActivity.binding.maxNativeContainer.setVisibility(8);
         }

         animeActivity.binding.shareButton.setOnClickListener(new ShareButtonListener(0, animeActivity, anime));
         // Favorite state comes from the server only when online favorites are 1 and the user data
         // has a token. Otherwise the local favoriteStore picks the icon straight away.
         if(animeActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && animeActivity.authManager.getUserData().getToken() != null) {
            LoginViewModel loginViewModel = animeActivity.loginViewModel;
            String favoriteId = anime.getId();
            Observable favoriteRequest = android.support.v4.media.d_2.i(loginViewModel.authRepository.apiService.isAnimeFavorite(favoriteId).subscribeOn(ioScheduler));
            androidx.lifecycle.MutableLiveData<WatchlistResult> favoriteLiveData = loginViewModel.favoriteLiveData;
            LiveDataSetter favoriteSetter = new LiveDataSetter(favoriteLiveData, 2);
            ErrorHandler favoriteError = new ErrorHandler(loginViewModel, 1);
            Disposable favoriteObserver = favoriteRequest.subscribe(favoriteSetter, favoriteError);
            loginViewModel.compositeDisposable.add(favoriteObserver);
            animeActivity.loginViewModel.favoriteLiveData.observe(animeActivity, new androidx.lifecycle.p_2(animeActivity, 1));
         } else {
            MediaRepository favoritesRepository = animeActivity.mediaRepository;
            int localId = Integer.parseInt(anime.getId());
            if(favoritesRepository.favoriteStore.isFavorite(localId)) {
               animeActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
            } else {
               animeActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
            }
         }

         MediaRepository resumeRepository = animeActivity.mediaRepository;
         int resumeId = Integer.parseInt(anime.getId());
         // The resume entry is looked up under the anime id with the kind "anime" and observed by
         // LiveDataObserver with type 0.
         resumeRepository.resumeStore.getResume(resumeId, "anime").observe(animeActivity, new LiveDataObserver(0, animeActivity, anime));
         animeActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTintListener(animeActivity, anime));
         ViewUtils.setupToolbar(animeActivity, animeActivity.binding.toolbar, animeActivity.binding.appBar);
         animeActivity.binding.favoriteButton.setOnClickListener(new FavoriteButtonListener(0, animeActivity, anime));
         animeActivity.binding.downloadButton.setOnClickListener(new DownloadButtonListener(0, animeActivity, anime));
         animeActivity.binding.reportButton.setOnClickListener(new com.google.android.material.snackbar.a_2(1, animeActivity, anime));
         break;
      case 1:
         CastDetailsActivity castActivity = (CastDetailsActivity)receiver;
         CastMember castMember = (CastMember)value;
         String castName = castMember.getName();
         castActivity.binding.nameText.setText(castName);
         String profilePath = castMember.getProfilePath();
         ViewUtils.loadProfileImage(castActivity, castActivity.binding.profileImage, profilePath);
         String biography = castMember.getBiography();
         String birthPlace = castMember.getPlaceOfBirth();
         int gender = castMember.getGender();
         castActivity.binding.biographyText.setText(biography);
         // Gender 1 shows "Actress"; any other value, including 0, shows "Actor".
         if(gender == 1) {
            castActivity.binding.genderText.setText("Actress");
         } else {
            castActivity.binding.genderText.setText("Actor");
         }

         castActivity.binding.birthPlaceText.setText(birthPlace);
         int castId = castMember.getId();
         FilmographyAdapter filmographyAdapter = new FilmographyAdapter(castActivity);
         castActivity.binding.filmographyRecycler.setHasFixedSize(true);
         castActivity.binding.filmographyRecycler.setNestedScrollingEnabled(false);
         castActivity.binding.filmographyRecycler.setLayoutManager(new LinearLayoutManager(castActivity, 0, false));
         castActivity.binding.filmographyRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(castActivity, 0)));
         castActivity.binding.filmographyRecycler.setAdapter(filmographyAdapter);
         // The cast id is written to castIdLiveData before the switchMap is built on it. Once
         // observed, each id value is mapped through CastFilmographyLoader, and MultiTypeObserver
         // type 1 feeds the result to the filmography adapter created above.
         castActivity.movieDetailViewModel.castIdLiveData.setValue(String.valueOf(castId));
         MovieDetailViewModel filmographyViewModel = castActivity.movieDetailViewModel;
         androidx.lifecycle.Transformations.switchMap(filmographyViewModel.castIdLiveData, new CastFilmographyLoader(filmographyViewModel, 2)).observe(castActivity, new MultiTypeObserver(1, castActivity, filmographyAdapter));
         int personId = castMember.getId();
         MovieDetailViewModel personViewModel = castActivity.movieDetailViewModel;
         MediaRepository castRepository = personViewModel.mediaRepository;
         // Person credits use castService with the TMDB key. Results go to a LiveDataSetter of
         // type 1 on creditsLiveData, which the activity observes just below.
         Observable personCreditsRequest = android.support.v4.media.d_2.i(castRepository.castService.getPersonCredits(personId, castRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(ComputationScheduler.background));
         androidx.lifecycle.MutableLiveData<Credits> personCreditsLiveData = personViewModel.creditsLiveData;
         LiveDataSetter personCreditsSetter = new LiveDataSetter(personCreditsLiveData, 1);
         com.applovin.exoplayer2.e.b.c_2 personCreditsError = new com.applovin.exoplayer2.e.b.c_2(personViewModel, 18);
         Disposable personCreditsObserver = personCreditsRequest.subscribe(personCreditsSetter, personCreditsError);
         personViewModel.compositeDisposable.add(personCreditsObserver);
         castActivity.movieDetailViewModel.creditsLiveData.observe(castActivity, new PersonCreditsObserver(castActivity, 1));
         int castViews = castMember.getViews();
         // Views are already an int here, unlike the anime case. The views label and the formatted
         // count are joined with no separator.
         castActivity.binding.viewsText.setText(String.format("%s%s", castActivity.getString(R.string.views), ViewUtils.formatViews(Integer.valueOf(castViews))));
         break;
      case 2:
         StreamFetchFragment fetchFragment = (StreamFetchFragment)receiver;
         List agents = (List)value;
         String currentAgent = fetchFragment.settingsViewModel.preferences.userAgent;
         // selected stays -1 when there is no current agent or no entry matches it; the first
         // matching index wins.
         int selected = -1;
         if(currentAgent != null) {
            for(int index = 0; index < agents.size(); ++index) {
               if(currentAgent.equals(((UserAgent)agents.get(index)).userAgent)) {
                  selected = index;
                  break;
               }
            }
         }

         // A stored agent that is not in the list is appended as a custom entry and selected, e.g.
         // a list of 3 with no match gets the custom agent at index 3. This adds to the very list
         // delivered as the LiveData value.
         if(selected < 0 && currentAgent != null) {
            UserAgent customAgent = new UserAgent(currentAgent);
            customAgent.custom = true;
            agents.add(customAgent);
            selected = agents.size() - 1;
         }

         // The fragment's list is cleared and refilled in place rather than replaced, and the
         // spinner's adapter is then notified.
         fetchFragment.userAgents.clear();
         fetchFragment.userAgents.addAll(agents);
         ((android.widget.ArrayAdapter) fetchFragment.binding.userAgentSpinner.getAdapter()).notifyDataSetChanged();
         // When currentAgent is null, selected is still -1 at this point and is passed as is.
         fetchFragment.binding.userAgentSpinner.setSelection(selected);
         break;
      case 3:
         GenreSpinnerListener2 genreListener = (GenreSpinnerListener2)receiver;
         PagedList genreItems = (PagedList)value;
         // submitList is called even when the value is null; case 4 below skips null, while case 5
         // passes it to setItems.
         genreListener.fragment.adapter.submitList(genreItems);
         break;
      case 4:
         NetworkSpinnerListener networkListener = (NetworkSpinnerListener)receiver;
         PagedList networkItems = (PagedList)value;
         if(networkItems != null) {
            networkListener.fragment.adapter.setItems(networkItems);
         }
         break;
      case 5:
         FilterSpinnerListener filterListener = (FilterSpinnerListener)receiver;
         PagedList filterItems = (PagedList)value;
         filterListener.fragment.adapter.setItems(filterItems);
         break;
      case 6:
         EntryListFragment entryFragment = (EntryListFragment)receiver;
         List entries = (List)value;
         EntryListAdapter entryAdapter = entryFragment.adapter;
         FragmentActivity fragmentActivity = entryFragment.requireActivity();
         // The adapter's items and activity are replaced directly before notifying. Re-attaching
         // it and setting the empty view makes the list view show emptyView when the list has no
         // entries.
         entryAdapter.items = entries;
         entryAdapter.activity = fragmentActivity;
         entryAdapter.notifyDataSetChanged();
         entryFragment.binding.listView.setAdapter(entryFragment.adapter);
         EntryListBinding entryBinding = entryFragment.binding;
         entryBinding.listView.setEmptyView(entryBinding.emptyView);
         break;
      case 7:
         EasyPlexMainPlayer player = (EasyPlexMainPlayer)receiver;
         DownloadItem downloadItem = (DownloadItem)value;
         // Each change builds a new LinkListAdapter and stores it in player.linkListAdapter,
         // replacing any earlier one.
         List<DownloadItem> links = downloadItem.getItems();
         player.binding.linksRecycler.setLayoutManager(new LinearLayoutManager(player));
         player.binding.linksRecycler.setHasFixedSize(true);
         LinkListAdapter linkListAdapter = new LinkListAdapter();
         player.linkListAdapter = linkListAdapter;
         EasyPlexMainPlayer playerCallback = player.playerCallback;
         // The field named activityContext holds a SettingsManager and becomes the adapter's
         // settings. The player itself is the context, and player.playerCallback is the host.
         SettingsManager activityContext = player.activityContext;
         linkListAdapter.items = links;
         linkListAdapter.context = player;
         linkListAdapter.settings = activityContext;
         linkListAdapter.notifyDataSetChanged();
         linkListAdapter.host = playerCallback;
         player.binding.linksRecycler.setAdapter(player.linkListAdapter);
         break;
      case 8:
         // The remaining cases only cast the receiver and value to the parameter types of a static
         // method on the named class and pass them on.
         StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel)receiver, (StepUpEvent)value);
         break;
      case 9:
         PYPLAddCardFragment.n((PYPLAddCardFragment)receiver, (AddCardAlertViewState)value);
         break;
      case 10:
         PayPalAddressBookInfoView.f((PayPalAddressBookInfoView)receiver, (ShippingAddress)value);
         break;
      case 11:
         PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView)receiver, (SearchState)value);
         break;
      case 12:
         PayPalBillingAgreementsToggle.e((PayPalBillingAgreementsToggle)receiver, (BaToggleState)value);
         break;
      case 13:
         PayPalContinueButton.e((PayPalContinueButton)receiver, (ContingencyEventsModel)value);
         break;
      case 14:
         PayPalCurrencyConversionView.g((PayPalCurrencyConversionView)receiver, (Boolean)value);
         break;
      case 15:
         PayPalExpandedCartDetails.i((PayPalExpandedCartDetails)receiver, (ContingencyEventsModel)value);
         break;
      case 16:
         AvailablePpBalanceView.b((AvailablePpBalanceView)receiver, (Boolean)value);
         break;
      case 17:
         HomeFragment.q((HomeFragment)receiver, (AddCardAlertViewState)value);
         break;
      case 18:
         PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView)receiver, (List)value);
         break;
      case 19:
         PayPalPoliciesView.a((PayPalPoliciesView)receiver, (UserState)value);
         break;
      case 20:
         BaseAddPaymentMethodFragment.m((BaseAddPaymentMethodFragment)receiver, (Boolean)value);
         break;
      case 21:
         // This case takes a plain ImageView as receiver, with a Bitmap value.
         ChallengeFragment.q((ImageView)receiver, (Bitmap)value);
         break;
      default:
         // Any type not listed above ends here, so the receiver must then be a
         // PaymentAuthWebViewActivity and the value a Boolean.
         PaymentAuthWebViewActivity.n((PaymentAuthWebViewActivity)receiver, (Boolean)value);
      }

   }
}
