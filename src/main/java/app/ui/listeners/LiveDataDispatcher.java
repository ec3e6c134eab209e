/*
 * One observer class used by many screens. The kind fixed at construction decides how each emitted
 * value is cast and which update runs on target. Kinds 0 to 14 call private methods here, which
 * submit paged lists to adapters, fill detail screens or show result dialogs. Kinds 15 to 27, and
 * any other value, forward target and value to static methods of PayPal, Stripe and other library
 * classes. If the kind does not match the types of target and value, the first change throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.CastAdapter;
import io.reactivex.disposables.Disposable;
import subtitles.Subtitle;
import app.callbacks2.SwitchClickListener;
import com.appodeal.ads.c6_2;
import com.welredor.app.R;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.login.PasswordForget;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.payment.PaymentPaypal;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.ServerSelectListener;
import com.welredor.app.ui.player.activities.ServerSelectListener$AvailableVideoHolder;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import consumers.LiveDataSetter;
import repository.MediaRepository;
import databinding.FragmentListBinding;
import ad.MovieDetailsDataObserver;
import ad.ScrollColorListener;
import dialogs.DialogUtils;
import favorites.FavoriteSeriesAdapter;
import favorites.FavoriteSeriesFragment;
import favorites.FavoritesFragment;
import favorites.FavoritesToggleListener;
import handlers.ErrorHandler;
import consumers.LiveDataSetter;
import settings.SettingsManager;
import media.SourceLoader;
import preferences.SettingsObserver;
import paymentclicks.PaymentClickListener;
import io.reactivex.Observable;
import schedulers.WorkerThreads;
import cast.CastSection;
import sections.SectionsFragment;
import app.ui.main.GenreSpinnerListener2;
import selection.SeasonItemListener;
import app.ui.main.SeasonSelectListener;
import selection.SeasonSpinnerListener;
import uithread.UiScheduler;
import dialogs.DialogUtils;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

import java.text.ParseException;
import java.util.List;

/* LiveData observer that routes each change to the handler selected by kind;
   target is the object the handler works on. */
public final class LiveDataDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataDispatcher(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onChanged(Object content) {
      // Any value not listed, including a negative one, reaches the default branch and is treated
      // as a PaymentSheetActivity event.
      switch (kind){
          case 0:
              this.dispatch0((PagedList)content);
              break;
          case 1:
              this.dispatch1((credits.Credits)content);
              break;
          case 2:
              this.dispatch2((PagedList)content);
              break;
          case 3:
              this.dispatch3((PagedList)content);
              break;
          case 4:
              this.dispatch4((PagedList)content);
              break;
          case 5:
              this.dispatch5((PagedList)content);
              break;
          case 6:
              this.dispatch6((network.Resource) content);
              break;
          case 7:
              this.dispatch7((media.MediaItem3)content);
              break;
          case 8:
              this.dispatch8((account.SubscriptionCode)content);
              break;
          case 9:
              this.dispatch9((account.SubscriptionCode)content);
              break;
          case 10:
              this.dispatch10((network.Resource) content);
              break;
          case 11:
              this.dispatch11((PagedList)content);
              break;
          case 12:
              this.dispatch12((content.SourceList)content);
              break;
          case 13:
              this.dispatch13((account.CountResponse)content);
              break;
          case 14:
              this.dispatch14((media.MediaItem3)content);
              break;
          case 15:
              // From here on, target and value are passed unchanged to a static method of the
              // named class, so target must be an instance of that class.
              StepUpChallengeFragment.p((StepUpChallengeFragment) this.target, (Result)content);
              break;
          case 16:
              PayPalAddressBookInfoView.g((PayPalAddressBookInfoView) this.target, (List)content);
              break;
          case 17:
              PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) this.target, (AddressAutoCompletePlaceIdResponse)content);
              break;
          case 18:
              PayPalBillingAgreementsTextView.e((PayPalBillingAgreementsTextView) this.target, (Boolean)content);
              break;
          case 19:
              PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) this.target, (Boolean)content);
              break;
          case 20:
              PayPalHomeBodyContainer.d((PayPalHomeBodyContainer) this.target, (Boolean)content);
              break;
          case 21:
              ShippingView.a((ShippingView) this.target, (Boolean)content);
              break;
          case 22:
              AvailablePpBalanceView.c((AvailablePpBalanceView) this.target, (Boolean)content);
              break;
          case 23:
              HomeFragment.p((HomeFragment) this.target, (ThreeDSTopBanner)content);
              break;
          case 24:
              PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) this.target, (ShippingMethods) content);
              break;
          case 25:
              SingleLiveEvent.b((SingleLiveEvent) this.target, content);
              break;
          case 26:
              PaymentSession.b((PaymentSession) this.target, (PaymentSessionViewModel.FetchCustomerResult)content);
              break;
          case 27:
              GooglePayLauncherActivity.n((GooglePayLauncherActivity) this.target, (GooglePayLauncher.Result)content);
              break;
          default:
              PaymentSheetActivity.F((PaymentSheetActivity) this.target, (BaseSheetViewModel.Event)content);
              break;
      }
    }

    /**
     * Kind 0, set up by AnimeSelectionListener, submits the episode pages to whichever adapter the
     * activity holds when the value arrives.
     */
    private void dispatch0(PagedList result) {
        AnimeSelectionListener listener = (AnimeSelectionListener) this.target;
        listener.activity.episodesAdapter.submitList(result);
    }

    /**
     * Kind 1 binds the cast image, biography and filmography buttons to the loaded credits, then
     * replaces the progress bar with the content layout.
     */
    private void dispatch1(credits.Credits castlist) {
        CastDetailsActivity activity = (CastDetailsActivity) this.target;
        activity.binding.castImage.setOnClickListener(new ActionClickListener(1, activity, castlist));
        activity.binding.buttonBiography.setOnClickListener(new ClickDispatcher(3, activity,castlist));
        activity.binding.buttonFilmography.setOnClickListener(new DispatchClickListener(1, activity, castlist));
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null emission is passed straight to submitList here, as in kinds 4 and 5.
     */
    private void dispatch2(PagedList result) {
        GenreSpinnerListener2 listener = (GenreSpinnerListener2) this.target;
        listener.fragment.adapter.submitList(result);
    }

    private void dispatch3(PagedList resource) {
        SeasonSelectListener listener = (SeasonSelectListener) this.target;
        // Unlike kinds 2, 4 and 5, a null list is skipped rather than submitted.
        if (resource != null) {
            listener.host.adapter.submitList(resource);
        }
    }

    private void dispatch4(PagedList result) {
        SeasonSpinnerListener listener = (SeasonSpinnerListener) this.target;
        listener.host.adapter.submitList(result);
    }

    private void dispatch5(PagedList result) {
        SeasonItemListener listener = (SeasonItemListener) this.target;
        listener.host.adapter.submitList(result);
    }

    private void dispatch6(network.Resource resource) {
        PasswordForget activity = (PasswordForget) this.target;
        // Any status other than SUCCESS is reported as no matching email, and the send button is
        // shown again so the user can retry.
        if (resource.status == network.Resource.Status.SUCCESS) {
            activity.binding.buttonSend.setVisibility(View.GONE);
            activity.binding.successLayout.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setVisibility(View.GONE);
        } else {
            Toast.makeText(activity, "No Email Match was found", Toast.LENGTH_SHORT).show();
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.buttonSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kind 7 fills the movie details screen from the loaded item and starts the follow-up work:
     * credits, status, ads, favourite state and resume history.
     */
    private void dispatch7(media.MediaItem3 film) {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        activity.sourceLoader = new SourceLoader(film.getId(), film.getTmdbId(), film.getBackdropPath(), film.getTitle(), "");

        // Each genre overwrites mediaGenre, so only the last name remains, and an item with no
        // genres keeps the previous value.
        for (Subtitle subtitle : film.getGenres()) {
            activity.mediaGenre = subtitle.getName();
        }
        String url = film.getPosterPath();
        com.bumptech.glide.Glide.with(activity.getApplicationContext())
                .asBitmap()
                .load(url)
                .centerCrop()
                .placeholder(R.color.fragment_content_detail_overlay_end)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .into(activity.binding.imageMoviePoster);
        String movieName = film.getTitle();
        activity.binding.textMovieTitle.setText(movieName);
        try {
            activity.setReleaseDate(film.getReleaseDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String movieDescription = film.getOverview();
        activity.binding.textOverview.setText(movieDescription);
        // As above, the label ends up showing only the last genre's name.
        for (Subtitle subtitle : film.getGenres()) {
            activity.binding.textGenre.setText(subtitle.getName());

        }
        // The check runs after the views are filled, so an unverified activity closes its whole
        // task with the screen already populated.
        if (activity.isVerified == false){
            activity.finishAffinity();
        }
        activity.binding.buttonBack.setOnClickListener(new com.facebook.login.d_2(activity, 4));
        activity.movieDetailViewModel.movieState.observe(activity, new androidx.lifecycle.p_2(activity, 5));
        // Cast comes from a TMDB credits request only when the cast source is IMDB and the item
        // has a TMDB id. With IMDB and no id, nothing is set up for the cast. Any other source
        // uses the cast bundled in the item.
        if (activity.settingsManager.getSettings().getCastSource() != null && activity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
            if (film.getTmdbId() != null) {
                activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);
                MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                // parseInt throws NumberFormatException if the TMDB id is not a whole number.
                int id = Integer.parseInt(film.getTmdbId());
                MediaRepository repository = viewModel.repository;
                Observable stream = android.support.v4.media.d_2.i(repository.creditsApi.getCredits(id, repository.settingsManager.getSettings().getTmdbKey()).subscribeOn(WorkerThreads.BACKGROUND));
                // LiveDataSetter writes the result into viewModel.credits. The view model's
                // disposables hold the subscription, and the activity observes credits with
                // MovieDetailsDataObserver kind 1.
                Disposable observer = stream.subscribe(new LiveDataSetter(viewModel.credits, 15), new com.appodeal.ads.unified.tasks.a_2(viewModel, 12));
                viewModel.disposables.add(observer);
                activity.movieDetailViewModel.credits.observe(activity, new MovieDetailsDataObserver(activity, 1));

            }
        } else {
            activity.castAdapter = new CastAdapter(activity.settingsManager, activity, true);
            activity.castAdapter.setCast(film.getCast());
            activity.binding.recyclerViewCast.setAdapter(activity.castAdapter);
        }
        float movieRate = film.getVoteAverage();
        // The vote average is halved for the rating bar, e.g. 7.4 becomes 3.7, while textRating
        // below shows the raw 7.4.
        activity.binding.ratingBar.setRating(movieRate / 2);
        String views = film.getViews();
        // The view count must be a numeric string; a null or non-numeric value makes parseInt
        // throw.
        activity.binding.textViews.setText(activity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
        activity.loadExtras(film.getId());
        activity.binding.buttonPlay.setOnClickListener(new ClickDispatcher2(5, activity, film));
        float positionRating = film.getVoteAverage();
        activity.binding.textRating.setText(String.valueOf(positionRating));
        activity.binding.buttonShare.setOnClickListener(new EpisodeChoiceListener(7, activity, film));
        // A status check of 1 requests the status off the main thread and handles the reply on the
        // UI scheduler; any other value hides the status layout.
        if (activity.settingsManager.getSettings().getStatusCheck() == 1) {
            activity.repository.statusApi.getStatus(Integer.parseInt(film.getId()), activity.settingsManager.getSettings().apiToken).subscribeOn(WorkerThreads.SECONDARY).observeOn(UiScheduler.get()).subscribe(new MovieDetailsActivity.ResponseObserver(activity));
        }else{
            activity.binding.layoutStatus.setVisibility(View.GONE);
        }
        // When p_2.c of adsMode returns 1, all three ad containers are hidden; otherwise an
        // interstitial and a banner are loaded.
        if (androidx.fragment.app.p_2.c(activity.adsMode) == 1){
            activity.binding.bannerContainer.setVisibility(View.GONE);
            activity.binding.adContainer.setVisibility(View.GONE);
            activity.binding.nativeAdContainer.setVisibility(View.GONE);
        }else {
            ViewUtils.loadInterstitial(activity.settingsManager, activity, activity.adsManager);
            ViewUtils.loadBanner(activity.settingsManager, activity,activity.binding,null, null, null);
        }
        if (film.getPremium() == 1) {
            activity.binding.premiumBadge.setVisibility(View.VISIBLE);
        }else {
            activity.binding.premiumBadge.setVisibility(View.GONE);
        }
        activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(activity, film));
        ViewUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);
        // Download status 0 only changes the icon; the download button still gets its click
        // listener below.
        if (activity.settingsManager.getSettings().getDownloadStatus() == 0) {
            activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
        }
        activity.binding.buttonDownload.setOnClickListener(new DispatchClickListener( 8,activity, film));
        activity.binding.buttonTrailer.setOnClickListener(new Dialog2Observer2(8, activity, film));
        activity.binding.buttonFavorite.setOnClickListener(new ActionListener( 7, activity, film));
        activity.binding.buttonReport.setOnClickListener(new SwitchClickListener(7, activity, film));
        activity.binding.buttonSubscribe.setOnClickListener(new com.google.android.material.snackbar.a_2(10, activity, film));
        // When auth is enabled and the user has an id, favourite state comes from the server.
        // Otherwise it comes from the local favourites table, queried directly on this thread.
        if (activity.settingsManager.getSettings().getAuthEnabled() == 1 && activity.authManager.getUserInfo().getId() != null) {
            LoginViewModel loginViewModel = activity.loginViewModel;
            String movieId = film.getId();
            Observable stream = android.support.v4.media.d_2.i(loginViewModel.authRepository.api.isMovieFavorite(movieId).subscribeOn(WorkerThreads.BACKGROUND));
            Disposable observer = stream.subscribe(new LiveDataSetter(loginViewModel.favoriteStatus, 3), new ErrorHandler(loginViewModel, 1));
            loginViewModel.disposables.add(observer);
            activity.loginViewModel.favoriteStatus.observe(activity, new MovieDetailsDataObserver(activity, 0));
        } else {
            if (activity.repository.favoritesDao.isFavorite(Integer.parseInt(film.getId()))) {
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            } else {
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            }
        }
        // The resume button is shown only if local history has an entry for this movie id.
        if(activity.repository.historyDao.hasHistory(Integer.parseInt(film.getId()))){
            activity.binding.buttonResume.setVisibility(View.VISIBLE);
            activity.binding.buttonResume.setOnClickListener(new com.facebook.d_2(activity, 8));
        }else {
            activity.binding.buttonResume.setVisibility(View.GONE);
        }
        activity.binding.buttonComments.setOnClickListener(new ActionClickListener(5, activity, film));
                if (activity.binding != null) {
                    // The r_2 task runs on the main looper about 200 ms after this method returns.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(new androidx.room.r_2(activity, 8), 200);
                }
    }

    /**
     * Kind 8 gives the favourite movies to the adapter, refreshes it, reattaches it and registers
     * the empty view.
     */
    private void dispatch8(account.SubscriptionCode source) {
        FavoritesFragment fragment = (FavoritesFragment) this.target;
        FavoritesToggleListener listener = fragment.adapter;
        List<media.MediaItem3> filmList = source.getMovies();
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // value arrives.
        FragmentActivity activity = fragment.requireActivity();
        // The list, activity and fragment are assigned before notifyDataSetChanged, so the refresh
        // reads the new values.
        listener.items = filmList;
        listener.activity = activity;
        listener.fragment = fragment;
        listener.notifyDataSetChanged();
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        FragmentListBinding layout = fragment.binding;
        layout.recyclerView.setEmptyView(layout.emptyView);
    }

    /**
     * Does the same as kind 8 for series, except that the adapter's fragment field is not set.
     */
    private void dispatch9(account.SubscriptionCode source) {
        FavoriteSeriesFragment fragment = (FavoriteSeriesFragment) this.target;
        FavoriteSeriesAdapter listener = fragment.adapter;
        List<media.MediaItem3> filmList = source.getSeries();
        FragmentActivity activity = fragment.requireActivity();
        listener.items = filmList;
        listener.activity = activity;
        listener.notifyDataSetChanged();
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        FragmentListBinding layout = fragment.binding;
        layout.recyclerView.setEmptyView(layout.emptyView);
    }

    private void dispatch10(network.Resource resource) {
        PaymentPaypal activity = (PaymentPaypal) this.target;
        // On SUCCESS, shows a success dialog that cannot be cancelled, with match-parent size and
        // bottom gravity. Any other status hides the loader and shows the error dialog.
        if (resource.status == network.Resource.Status.SUCCESS) {
            activity.binding.loader.setVisibility(View.GONE);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
            DialogUtils.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height =  ViewGroup.LayoutParams.MATCH_PARENT;
            // The start-watching button gets PaymentClickListener kind 2; the close button gets
            // c6_2 below.
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentClickListener(activity, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new c6_2(activity, 5));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            activity.binding.loader.setVisibility(View.GONE);
            DialogUtils.showError(activity);
        }
    }

    /**
     * Kind 11 sets the layout manager, spacing and list only when a list arrives, but attaches the
     * adapter to the servers recycler in either case.
     */
    private void dispatch11(PagedList result) {
        ServerSelectListener$AvailableVideoHolder holder = (ServerSelectListener$AvailableVideoHolder) this.target;
        ServerSelectListener listener = holder.this$0;
        if (result != null) {
            EasyPlexMainPlayer player = listener.player;
            // Horizontal, non-reversed layout, so servers scroll side by side.
            player.binding.recyclerViewServers.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
            player.binding.recyclerViewServers.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(player, 0)));
            player.serversAdapter.submitList(result);
        }
        listener.player.binding.recyclerViewServers.setAdapter(listener.player.serversAdapter);
    }

    /**
     * Kind 12 binds the section with the fragment's activity, managers and the emitted items.
     */
    private void dispatch12(content.SourceList listFilm) {
        SectionsFragment fragment = (SectionsFragment) this.target;
        CastSection section = fragment.section;
        List<media.MediaItem3> filmList = listFilm.getItems();
        // requireActivity throws IllegalStateException if the fragment has detached before the
        // value arrives.
        FragmentActivity activity =  fragment.requireActivity();
        SettingsManager context = fragment.context;
        section.bind(activity, fragment.settingsManager, fragment.repository, fragment.authManager, context, fragment.tokenManager, filmList);
    }

    /**
     * Kind 13: a count of zero or less fetches the status and observes it with SettingsObserver
     * kind 2; a positive count does nothing.
     */
    private void dispatch13(account.CountResponse content) {
        SettingsActivity activity = (SettingsActivity) this.target;
        if (content.getCount().intValue() <= 0) {
            activity.settingsViewModel.fetchStatus();
            activity.settingsViewModel.status.observe(activity, new SettingsObserver(activity, 2));
        }
    }

    /**
     * Kind 14 picks the trailer from settings. All calls playTrailers with both the trailer URL
     * and the preview video. Youtube plays the trailer URL if it is non-empty. Otherwise a
     * non-empty preview video plays, and if there is none the unavailable dialog is shown.
     */
    private void dispatch14(media.MediaItem3 item) {
        TrailerPreviewActivity activity = (TrailerPreviewActivity) this.target;
        // getTrailerSource must not be null here, or equals throws NullPointerException.
        if (activity.settingsManager.getSettings().getTrailerSource().equals("All")) {
            activity.playTrailers(item.getTrailerUrl(), item.getName(), item.getBackdropPath(), item.getPreviewVideo());
        } else if (activity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && item.getTrailerUrl() != null && !item.getTrailerUrl().isEmpty()) {
            activity.playTrailer(item.getTrailerUrl(), item.getTitle(), item.getBackdropPath(), true);
        } else if (item.getPreviewVideo()!= null && !item.getPreviewVideo().isEmpty()){
            activity.playTrailer(item.getPreviewVideo(), item.getTitle(), item.getBackdropPath(), false);
        }else {
            DialogUtils.showTrailerUnavailable(activity);
        }
        // The rest of the screen is filled whichever trailer branch ran, including the unavailable
        // case.
        activity.loadBackground(item.getPosterPath());
        String title = item.getTitle();
        activity.binding.textTitle.setText(title);
        activity.setGenres(item.getGenres());
        String overview = item.getOverview();
        activity.binding.textOverview.setText(overview);
        ViewUtils.setupToolbar(activity, activity.binding.toolbar, null);
        ViewUtils.setupLogo(activity, activity.binding.logoImage);
        activity.setupActions(item);
    }

}
