/*
 * Fills the series details screen from LiveData values, in two modes chosen by kind. Kind 0
 * receives the series details and does the whole screen setup: poster, texts, seasons spinner,
 * rating, ads, toolbar and click listeners. It also starts network loads for sources, credits and
 * watchlist status, whose results come back through LiveData observers. Any other kind receives
 * credits and rebuilds the cast list. When the IMDB cast provider is chosen, kind 0 registers a
 * kind-1 instance of this class on the credits LiveData. The activity's fields, such as serie,
 * mediaSummary, useLocalCast and castAdapter, are written here.
 */
package app.callbacks;

import app.converter.CallbackHandler;
import app.dialog.ObserverDispatcher;
import app.ui.handlers.ViewClickHandler;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.DispatchClickListener;

import androidx.lifecycle.Observer;

import bd.CastAdapter;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;

import subtitles.Subtitle;

import repositories.ApiService;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import consumers.LiveDataSetter;
import consumers.LiveDataSetter;
import handlers.ErrorHandler;

import utils.ViewUtils;

import schedulers.ComputationScheduler;

import mainthread.MainThreadScheduler;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import media.MediaItem3;
import series.MediaSummary;

import credits.Credits;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import watchlist.WatchlistObserver;

public final class DetailsObserver implements Observer {
    /**
     * 0 selects series-details handling; every other value treats the incoming value as Credits.
     */
    public final int kind;
    public final SerieDetailsActivity activity;

    public DetailsObserver(SerieDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final SerieDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if a kind-0 instance observes a LiveData of
                // another type.
                MediaItem3 serieDetails = (MediaItem3) obj;
                int counter = SerieDetailsActivity.instanceCount;
                // The series id is passed as both id arguments.
                activity.mediaSummary = new MediaSummary(serieDetails.getId(), serieDetails.getId(), serieDetails.getPosterPath(), serieDetails.getName());
                activity.serie = serieDetails;
                activity.backdropPath = serieDetails.getBackdropPath();
                String posterPath = serieDetails.getPosterPath();
                // Loads the poster as a center-cropped bitmap with a cross-fade and disk caching
                // for all variants, showing the overlay colour until it arrives.
                com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap().load(posterPath).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.imagePoster);
                String cast = serieDetails.getName();
                activity.binding.textName.setText(cast);
                // With null or empty seasons, the seasons text, spinner items and selection
                // listener keep whatever they held before.
                if (!(serieDetails.getSeasons() == null || serieDetails.getSeasons().isEmpty())) {
                    // The count is the size of the seasons list, so 3 seasons shows "Seasons: 3".
                    activity.binding.textSeasons.setText("Seasons: " + serieDetails.getSeasons().size());
                    activity.binding.seasonSpinner.setItem(serieDetails.getSeasons());
                    // The first season is selected before the selection listener is attached.
                    activity.binding.seasonSpinner.setSelection(0);
                    activity.binding.seasonSpinner.setOnItemSelectedListener(new EpisodeListAdapter(activity, serieDetails));
                }
                // A first-air date that fails to parse is only logged, and the rest of the setup
                // still runs.
                try {
                    activity.showReleaseDate(serieDetails.getFirstAirDate());
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                String serieDescription = serieDetails.getOverview();
                activity.binding.textOverview.setText(serieDescription);
                List<Subtitle> subtitles = serieDetails.getSubtitles();
                // Each subtitle overwrites the text, so only the last name stays shown; an empty
                // list leaves the text untouched.
                for (Subtitle subtitle : subtitles) {
                    activity.binding.textSubtitle.setText(subtitle.getName());
                }
                Iterator<Subtitle> it = subtitles.iterator();
                while (it.hasNext()) {
                    // subtitleName likewise ends as the last subtitle's name, or keeps its earlier
                    // value when the list is empty.
                    activity.subtitleName = it.next().getName();
                }
                activity.binding.headerButton.setOnClickListener(new com.facebook.internal.k_2(activity, 7));
                float rating = serieDetails.getVoteAverage();
                activity.binding.textRating.setText(String.valueOf(rating));
                // The bar shows half the vote average, so 7.4 becomes 3.7.
                activity.binding.ratingBar.setRating(rating / 2.0f);
                String views = serieDetails.getViews();
                // views must be a decimal integer string; otherwise parseInt throws and the rest
                // of this setup is skipped.
                activity.binding.textViews.setText(activity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The series id must parse as an int here and in the later parseInt calls on it.
                int response = Integer.parseInt(serieDetails.getId());
                SerieDetailViewModel serieDetailViewModel = activity.serieDetailViewModel;
                // The sources request runs on the io scheduler. Results go into sourceList, errors
                // go to CallbackHandler, and the subscription is kept in the view model's
                // disposables.
                Disposable sourcesConsumer = android.support.v4.media.d_2.i(serieDetailViewModel.repository.api.getSerieSources(response, serieDetailViewModel.settingsManager.getSettings().code).subscribeOn(ComputationScheduler.io)).subscribe(new LiveDataSetter(serieDetailViewModel.sourceList, 5), new CallbackHandler(serieDetailViewModel, 15));
                serieDetailViewModel.disposables.add(sourcesConsumer);
                activity.serieDetailViewModel.sourceList.observe(activity, new androidx.lifecycle.p_2(activity, 9));
                // The cast provider decides where the cast comes from. "IMDB" fetches credits
                // remotely by imdbId, which must parse as an int; any other value uses the cast
                // embedded in the details.
                if (activity.settingsManager.getSettings().getCastProvider().equals("IMDB")) {
                    // With IMDB chosen but a null imdbId, neither the adapter nor the cast list is
                    // changed.
                    if (!(serieDetails.getImdbId() == null)) {
                        // The credits branch reads this flag back when it rebuilds the adapter.
                        activity.useLocalCast = false;
                        activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);
                        SerieDetailViewModel serieDetailViewModel2 = activity.serieDetailViewModel;
                        int response2 = Integer.parseInt(serieDetails.getImdbId());
                        ApiService repository = serieDetailViewModel2.repository;
                        Disposable creditsConsumer = android.support.v4.media.d_2.i(repository.imdbApi.getCredits(response2, repository.settingsManager.getSettings().getApiKey()).subscribeOn(ComputationScheduler.io)).subscribe(new LiveDataSetter(serieDetailViewModel2.credits, 6), new com.applovin.exoplayer2.h.l0_2(serieDetailViewModel2, 22));
                        serieDetailViewModel2.disposables.add(creditsConsumer);
                        // The fetched credits arrive through a kind-1 DetailsObserver, which is
                        // handled by the default branch below.
                        activity.serieDetailViewModel.credits.observe(activity, new DetailsObserver(activity, 1));
                    }
                } else {
                    activity.useLocalCast = true;
                    activity.castAdapter = new CastAdapter(activity.settingsManager, activity, true);
                    activity.castAdapter.addCast(serieDetails.getCast());
                    activity.binding.recyclerCast.setAdapter(activity.castAdapter);
                }
                // The same vote average is also shown unhalved in a second text view.
                float voteCalculate = serieDetails.getVoteAverage();
                activity.binding.textVoteAverage.setText(String.valueOf(voteCalculate));
                activity.binding.playButton.setOnClickListener(new com.google.android.material.snackbar.a_2(15, activity, serieDetails));
                activity.binding.trailerButton.setOnClickListener(new ViewClickHandler(11, activity, serieDetails));
                // Resume status is fetched only when the setting is exactly 1; any other value
                // hides the resume layout (8 is View.GONE).
                if (activity.settingsManager.getSettings().getResumeEnabled() == 1) {
                    activity.repository.api.getSerieStatus(Integer.parseInt(serieDetails.getId()), activity.settingsManager.getSettings().token).subscribeOn(ComputationScheduler.computation).observeOn(MainThreadScheduler.get()).subscribe(new SerieDetailsActivity.StatusObserver(activity));
                } else {
                    activity.binding.resumeLayout.setVisibility(8);
                }
                // When p_2.c(adMode) is 1, all four ad views are hidden; otherwise ads are
                // initialised and shown.
                if (androidx.fragment.app.p_2.c(activity.adMode) != 1) {
                    ViewUtils.initAds(activity.settingsManager, activity, activity.adHelper);
                    ViewUtils.showAds(activity.settingsManager, activity, null, activity.binding, null, null);
                } else {
                    activity.binding.adBannerTop.setVisibility(8);
                    activity.binding.adContainer.setVisibility(8);
                    activity.binding.adBannerBottom.setVisibility(8);
                    activity.binding.nativeAdLayout.setVisibility(8);
                }
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(activity, serieDetails));
                ViewUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBarLayout);
                activity.binding.downloadButton.setOnClickListener(new DispatchClickListener(11, activity, serieDetails));
                activity.binding.reportButton.setOnClickListener(new ClickHandler(15, activity, serieDetails));
                // Logged-in users with remote favorites ask the server, everyone else uses the local list
                if (activity.settingsManager.getSettings().getRemoteFavorites() == 1 && activity.authManager.getUser() != null && activity.authManager.getUser().getToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String loginItem = serieDetails.getId();
                    // The watchlist request runs on io; its result goes into watchlistResult,
                    // which WatchlistObserver observes below.
                    Disposable watchlistConsumer = android.support.v4.media.d_2.i(loginViewModel.authRepository.authApi.getWatchlistStatus(loginItem).subscribeOn(ComputationScheduler.io)).subscribe(new LiveDataSetter(loginViewModel.watchlistResult, 2), new ErrorHandler(loginViewModel, 1));
                    loginViewModel.disposables.add(watchlistConsumer);
                    activity.loginViewModel.watchlistResult.observe(activity, new WatchlistObserver(activity, 8));
                } else {
                    // Without remote favorites or a logged-in token, the local favorites database
                    // alone decides which icon is shown.
                    int idx = Integer.parseInt(serieDetails.getId());
                    if (activity.repository.favoritesDb.isFavorite(idx)) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                activity.repository.historyDao.getHistory(Integer.parseInt(serieDetails.getId()), "1").observe(activity, new ObserverDispatcher(1, activity, serieDetails));
                activity.binding.favoriteButton.setOnClickListener(new ActionClickListener(12, activity, serieDetails));
                activity.binding.shareButton.setOnClickListener(new ClickDispatcher(18, activity, serieDetails));
                // return ends kind 0 here, so it never falls into the credits handling below.
                return;
            default:
                Credits credits = (Credits) obj;
                // A new adapter is built for each credits value, using the local-cast flag set by
                // kind 0, so earlier cast entries are not kept.
                activity.castAdapter = new CastAdapter(activity.settingsManager, activity, activity.useLocalCast);
                activity.castAdapter.addCast(credits.getCast());
                activity.binding.recyclerCast.setAdapter(activity.castAdapter);
                return;
        }
    }
}
