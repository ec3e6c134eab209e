/*
 * Routes clicks from many screens through one handler. Each instance carries an action code plus
 * an untyped target and payload, and onClick casts both to the types that code expects before
 * acting. The branches open comment sheets or a login prompt on detail screens and open a profile
 * link. Others remove saved items, launch settings and decide whether a media item plays, shows an
 * ad or asks for premium. The rest stream a download, toggle serie favourites or the watchlist,
 * fetch an episode, open serie details and confirm removal from history. The creator must pair
 * each code with matching objects, or the cast fails with ClassCastException at click time.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.stripe.android.view.ShippingMethodAdapter;

import app.dialog.AdsDialogClickListener;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.MovieAdapter;
import app.ui.callbacks2.PlaybackDecisionObserver;
import browse.MediaAdapter;
import comments.CommentsAdapter;
import completables.ActionCompletable;
import credits.Credits;
import network.ApiClient;
import repositories.ApiService;
import details.DetailsFragment;
import dialogs.DialogUtils;
import io.reactivex.disposables.Disposable;
import downloads.DownloadItem;
import app.callbacks2.SwitchClickListener;
import items.ItemModel;
import library.ContinueWatchingFragment;
import lists.FavoritesFragment;
import library.RemoveSavedObserver;
import library.SavedFragment;
import logging.Logger;
import mainthread.MainThreadScheduler;
import managers.AuthManager;
import managers.PlaybackManager;
import settings.SettingsManager;
import media.MediaItem3;
import media.MediaItem3;
import ad.CommentsObserver;
import rx.ComputationScheduler;
import dialogs.DialogUtils;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import app.welredor.internal.DispatchingCallback;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Picks the branch in onClick; codes 0 to 14 have their own cases and any other value runs the
     * default branch.
     */
    public final int action;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is action, target, payload; target is the object acted on, payload the item
     * or dialog it acts with.
     */
    public ActionClickListener(final int action, final Object target, final Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(final View view) {
        // The action selects what target and payload hold.
        switch (this.action) {
            // Hands the clicked view to a static helper of the checkout utilities, with the event
            // code as target and the utilities instance as payload.
            case 14: {
                PYPLCheckoutUtils.f((PEnums.EventCode)this.target, (PYPLCheckoutUtils)this.payload, view);
                break;
            }
            case 13: {
                NativeAddCardViewHolder.c((NativeAddCardViewHolder)this.target, (CardUiModel.AddCardUiModel.Native)this.payload, view);
                break;
            }
            // Written among the cases but taken only when the code matches none of them; every
            // branch ends in break, so its position causes no fall-through.
            default: {
                ShippingMethodAdapter.c((ShippingMethodAdapter)this.target, (ShippingMethodAdapter.ShippingMethodViewHolder)this.payload, view);
                break;
            }
            case 0: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)this.target;
                final MediaItem3 mediaItem3 = (MediaItem3)this.payload;
                // Only a signed-in user, whose auth id is not null, gets the comments sheet;
                // anyone else falls through to the login snackbar below.
                if (animeDetailsActivity.authManager.getAuth().getId() != null) {
                    final String id = mediaItem3.getId();
                    // A new adapter replaces the activity's previous one each time the sheet
                    // opens, so the list and its action listener belong to this dialog.
                    animeDetailsActivity.commentsAdapter = new CommentsAdapter();
                    final Dialog dialog = new Dialog(animeDetailsActivity);
                    // Feature 1 is FEATURE_NO_TITLE; with setCancelable(false) the back key does
                    // not close the sheet, only the close button does.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    final WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
                    DialogUtils.copyAttributes(dialog, backgroundLayoutParams);
                    // Width and height -1 are MATCH_PARENT and gravity 80 is BOTTOM, so the sheet
                    // fills the window from the bottom once these params are set on the window.
                    backgroundLayoutParams.width = -1;
                    backgroundLayoutParams.height = -1;
                    backgroundLayoutParams.gravity = 80;
                    final RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(animeDetailsActivity, 0)));
                    animeDetailsActivity.commentsAdapter.actionListener = new com.applovin.exoplayer2.a.l0_2(8, animeDetailsActivity, id);
                    final TextView textView = (TextView)dialog.findViewById(R.id.comment_total);
                    final FloatingActionButton floatingActionButton = (FloatingActionButton)dialog.findViewById(R.id.add_comment_btn);
                    final EditText editText = (EditText)dialog.findViewById(R.id.comment_message);
                    final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.no_comment_found);
                    // parseInt throws NumberFormatException for a non-numeric id, and that happens
                    // before any observer is attached.
                    animeDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
                    // The observer is tied to the activity's lifecycle and removed again on
                    // dismiss, so opening the sheet repeatedly does not stack observers on the
                    // same comments LiveData.
                    final CommentsChangedObserver commentsChangedObserver = new CommentsChangedObserver(animeDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, id);
                    animeDetailsActivity.viewModel.comments.observe(animeDetailsActivity, commentsChangedObserver);
                    dialog.setOnDismissListener(d -> animeDetailsActivity.viewModel.comments.removeObserver(commentsChangedObserver));
                    dialog.show();
                    // Applies the prepared full-size bottom layout to the window of the shown
                    // dialog.
                    dialog.getWindow().setAttributes(backgroundLayoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(backgroundLayoutParams);
                    break;
                }
                // Duration 0 is LENGTH_LONG; the empty text, transparent background and zero
                // padding leave the inflated login layout, added at index 0, as all that is
                // visible.
                final Snackbar snackbar = Snackbar.make(animeDetailsActivity.binding.rootLayout, "", 0);
                final View inflate = animeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                final View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(0);
                final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbarView;
                snackbarLayout.setPadding(0, 0, 0, 0);
                // The tv_undo view of the login layout gets a handler built with code 0, the
                // activity and this snackbar.
                inflate.findViewById(R.id.tv_undo).setOnClickListener(new ClickDispatcher2(0, animeDetailsActivity, snackbar));
                snackbarLayout.addView(inflate, 0);
                snackbar.show();
                break;
            }
            case 1: {
                final CastDetailsActivity castDetailsActivity = (CastDetailsActivity)this.target;
                final Credits credits = (Credits)this.payload;
                final int defaultType = CastDetailsActivity.DEFAULT_TYPE;
                // With an id an ACTION_VIEW intent opens the profile page built from it;
                // startActivity throws ActivityNotFoundException if no app handles the link.
                if (credits.getTwitterId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + credits.getTwitterId())));
                    break;
                }
                // Without an id only a short toast (length 0) is shown.
                Toast.makeText(castDetailsActivity, "No Twitter Found", 0).show();
                break;
            }
            case 9: {
                final SavedFragment.SavedHolder savedHolder = (SavedFragment.SavedHolder)this.target;
                final MediaItem3 mediaEntry = (MediaItem3)this.payload;
                // The removal, keyed by the item's id, runs on the computation scheduler and its
                // result is delivered on the main thread to RemoveSavedObserver for the holder.
                savedHolder.fragment.repository.removeFavorite(mediaEntry.getId()).subscribeOn(ComputationScheduler.DEFAULT).observeOn(MainThreadScheduler.get()).subscribe(new RemoveSavedObserver(savedHolder));
                break;
            }
            case 10: {
                final Context context = (Context)this.target;
                final Dialog dialog2 = (Dialog)this.payload;
                // Settings open from the given context before the dialog that hosted the clicked
                // view is dismissed.
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog2.dismiss();
                break;
            }
            case 8: {
                final FavoritesFragment.FavoritesHolder favoritesHolder = (FavoritesFragment.FavoritesHolder)this.target;
                final entities.MediaEntity mediaItem4 = (entities.MediaEntity)this.payload;
                final int defaultType = FavoritesFragment.FavoritesHolder.DEFAULT_TYPE;
                final FavoritesFragment favoritesFragment = favoritesHolder.fragment;
                // Builds a confirmation dialog for removing the entity, laid out full size at the
                // bottom like the comments sheet.
                final Dialog dialog6 = new Dialog(favoritesFragment.context);
                final WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog6, 1, R.layout.dialog_remove_movie_from_history, false));
                DialogUtils.copyAttributes(dialog6, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                final TextView titleView = (TextView)dialog6.findViewById(R.id.movietitle);
                final TextView overviewView = (TextView)dialog6.findViewById(R.id.text_overview_label);
                titleView.setText(mediaItem4.getName());
                // The message is the localized prefix, a space, the entity name, then the suffix
                // with no space before it.
                overviewView.setText(favoritesFragment.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaItem4.getName() + favoritesFragment.context.getString(R.string.from_your_lists));
                // Confirm hands the holder, the entity and the dialog to AdsDialogClickListener
                // with code 5; cancel only dismisses the dialog.
                dialog6.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdsDialogClickListener(favoritesHolder, mediaItem4, dialog6, 5));
                dialog6.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener(dialog6, 8));
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams);
                // Passes the dialog, code 11, its close button and the same layout params to a
                // helper.
                android.support.v4.media.d_2.k(dialog6, 11, dialog6.findViewById(R.id.bt_close), layoutParams);
                break;
            }
            case 11: {
                final MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder)this.target;
                final MediaItem3 media = (MediaItem3)this.payload;
                final MediaAdapter mediaAdapter = mediaViewHolder.adapter;
                // Links mode 1 checks the item's videos against the videoAds setting; any other
                // mode checks its streams against streamAds, using the same ladder.
                final int linksMode = mediaAdapter.settingsManager.getSettings().getLinksMode();
                final PlaybackManager playbackManager = mediaAdapter.playbackManager;
                final SettingsManager settingsManager = mediaAdapter.settingsManager;
                final Context context = mediaAdapter.context;
                final AuthManager authManager = mediaAdapter.authManager;
                if (linksMode == 1) {
                    // A null or empty video list gives the no-stream dialog without looking at
                    // premium or ads.
                    if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                        // The first match wins: premium 1 with flag 1 prepares and plays; ads on
                        // with a non-premium item and flag 0 shows an ad; ads off with premium 0
                        // plays; flag 1 with premium 0 plays; anything else asks for premium.
                        // Example: premium 0, ads 1 and flag 0 shows the ad, while premium 1 with
                        // flag 0 reaches the premium dialog.
                        if (media.getPremium() == 1 && androidx.fragment.app.p_2.c(authManager) == 1) {
                            playbackManager.prepare();
                            MediaAdapter.playMedia(mediaAdapter, media);
                        } else if (settingsManager.getSettings().getVideoAds() == 1 && media.getPremium() != 1 && androidx.fragment.app.p_2.c(authManager) == 0) {
                            mediaViewHolder.showAd(media);
                        } else if (settingsManager.getSettings().getVideoAds() == 0 && media.getPremium() == 0) {
                            MediaAdapter.playMedia(mediaAdapter, media);
                        } else if (androidx.fragment.app.p_2.c(authManager) == 1 && media.getPremium() == 0) {
                            MediaAdapter.playMedia(mediaAdapter, media);
                        } else {
                            DialogUtils.showPremiumRequired(context);
                        }
                    } else {
                        DialogUtils.showNoStreamAvailable(context);
                    }
                } else if (media.getStreams().isEmpty()) {
                    DialogUtils.showNoStreamAvailable(context);
                } else if (media.getPremium() == 1 && androidx.fragment.app.p_2.c(authManager) == 1) {
                    playbackManager.prepare();
                    MediaAdapter.playMedia(mediaAdapter, media);
                } else if (settingsManager.getSettings().getStreamAds() == 1 && media.getPremium() != 1 && androidx.fragment.app.p_2.c(authManager) == 0) {
                    mediaViewHolder.showAd(media);
                } else if (settingsManager.getSettings().getStreamAds() == 0 && media.getPremium() == 0) {
                    MediaAdapter.playMedia(mediaAdapter, media);
                } else if (androidx.fragment.app.p_2.c(authManager) == 1 && media.getPremium() == 0) {
                    MediaAdapter.playMedia(mediaAdapter, media);
                } else {
                    DialogUtils.showPremiumRequired(context);
                }
                break;
            }
            case 6: {
                final DetailsFragment.DetailsViewHolder detailsViewHolder = (DetailsFragment.DetailsViewHolder)this.target;
                final DownloadItem downloadItem = (DownloadItem)this.payload;
                final DetailsFragment fragment = detailsViewHolder.fragment;
                // Streams the download's link directly; this branch makes no ad or premium check.
                ViewUtils.startStream(fragment.context, downloadItem.getLink(), fragment.settingsManager, fragment.authManager, null, false);
                break;
            }
            case 2: {
                final EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder)this.target;
                final Dialog dialog3 = (Dialog)this.payload;
                final EpisodeAdapter adapter = episodeViewHolder.adapter;
                // Same as code 10, but the context comes from the holder's adapter.
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                dialog3.dismiss();
                break;
            }
            case 12: {
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity)this.target;
                final MediaItem3 mediaItem6 = (MediaItem3)this.payload;
                // Server-side favourites apply only when the onlineFavorites setting is 1 and a
                // user is signed in; otherwise the local watchlist in the media DAO is used.
                if (serieDetailsActivity.settingsManager.getSettings().getOnlineFavorites() == 1 && serieDetailsActivity.authManager.getAuth().getId() != null) {
                    // inFavorites and the button icon flip as soon as the request is subscribed,
                    // without waiting for the server; the remove or add observer receives the
                    // result.
                    if (serieDetailsActivity.inFavorites) {
                        final ApiClient apiClient = serieDetailsActivity.apiClient;
                        final String id2 = mediaItem6.getId();
                        android.support.v4.media.d_2.i(apiClient.api.removeSerieFromFavorites(id2).subscribeOn(ComputationScheduler.DEFAULT)).subscribe(new SerieDetailsActivity.RemoveFavoriteObserver(serieDetailsActivity));
                        serieDetailsActivity.inFavorites = false;
                        serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        break;
                    }
                    final ApiClient apiClient = serieDetailsActivity.apiClient;
                    final String id3 = mediaItem6.getId();
                    android.support.v4.media.d_2.i(apiClient.api.addSerieToFavorites(id3).subscribeOn(ComputationScheduler.DEFAULT)).subscribe(new SerieDetailsActivity.AddFavoriteObserver(serieDetailsActivity));
                    serieDetailsActivity.inFavorites = true;
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    break;
                }
                else {
                    // This branch uses the activity's own serie rather than the payload, and
                    // parseInt throws for a non-numeric id.
                    final MediaItem3 serie = serieDetailsActivity.serie;
                    final ApiService apiService = serieDetailsActivity.apiService;
                    final int serieId = Integer.parseInt(serie.getId());
                    // The DAO membership check runs synchronously on the thread that handles the
                    // click.
                    if (apiService.mediaDao.isInWatchlist(serieId)) {
                        Logger.INSTANCE.log("Removed From Watchlist", new Object[0]);
                        serieDetailsActivity.viewModel.removeFromWatchlist(serie);
                        serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        ViewUtils.showToast(serieDetailsActivity.getApplicationContext(), "Removed: " + serie.getTitle());
                        serieDetailsActivity.viewModel.removeFromWatchlist(serie);
                        break;
                    }
                    Logger.INSTANCE.log("Added To Watchlist", new Object[0]);
                    final SerieDetailViewModel viewModel = serieDetailsActivity.viewModel;
                    Logger.INSTANCE.log("Serie Added To Watchlist", new Object[0]);
                    // The add runs as an ActionCompletable on the computation scheduler, and its
                    // disposable is kept in the view model's composite disposable.
                    final com.applovin.exoplayer2.a.d_2 addAction = new com.applovin.exoplayer2.a.d_2(8, viewModel, serie);
                    final Disposable disposable = new ActionCompletable(addAction).subscribeOn(ComputationScheduler.DEFAULT).subscribe();
                    viewModel.compositeDisposable.add(disposable);
                    serieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    ViewUtils.showToast(serieDetailsActivity.getApplicationContext(), "Added: " + serie.getTitle());
                    break;
                }
            }
            case 3: {
                final EpisodeAdapter2.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter2.EpisodeAdapterHolder)this.target;
                final ItemModel itemModel = (ItemModel)this.payload;
                final EpisodeAdapter2 adapter2 = episodeAdapterHolder.adapter;
                final ApiService apiService = adapter2.apiService;
                // The numeric item id is sent as text together with the signed-in user's token,
                // and PlaybackDecisionObserver for this holder receives the fetched episode.
                final String valueOf = String.valueOf(itemModel.getItemId());
                final String token = adapter2.authManager.getAuth().getToken();
                android.support.v4.media.d_2.i(apiService.api.fetchEpisode(valueOf, token).subscribeOn(ComputationScheduler.DEFAULT)).subscribe(new PlaybackDecisionObserver(episodeAdapterHolder));
                break;
            }
            case 4: {
                final MovieAdapter.MovieViewHolder movieViewHolder = (MovieAdapter.MovieViewHolder)this.target;
                final MediaItem3 mediaItem7 = (MediaItem3)this.payload;
                final int type = MovieAdapter.MovieViewHolder.DEFAULT_TYPE;
                final MovieAdapter adapter = movieViewHolder.adapter;
                // The item travels as the "movie" extra to the serie details screen, which must
                // read it under that key.
                final Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", mediaItem7);
                adapter.context.startActivity(intent);
                break;
            }
            case 7: {
                final int defaultType = ContinueWatchingFragment.ContinueWatchingHolder.DEFAULT_TYPE;
                // Same confirmation dialog as code 8, but for a continue-watching item: the title
                // comes from getTitle, the suffix is from_history and confirm uses code 4.
                final Dialog dialog4 = new Dialog(((ContinueWatchingFragment.ContinueWatchingHolder)this.target).fragment.context);
                final WindowManager.LayoutParams backgroundLayoutParams2 = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog4, 1, R.layout.dialog_remove_movie_from_history, false));
                DialogUtils.copyAttributes(dialog4, backgroundLayoutParams2);
                backgroundLayoutParams2.gravity = 80;
                backgroundLayoutParams2.width = -1;
                backgroundLayoutParams2.height = -1;
                ((TextView)dialog4.findViewById(R.id.movietitle)).setText(((MediaItem3)this.payload).getTitle());
                final ContinueWatchingFragment fragment2 = ((ContinueWatchingFragment.ContinueWatchingHolder)this.target).fragment;
                ((TextView)dialog4.findViewById(R.id.text_overview_label)).setText(fragment2.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + ((MediaItem3)this.payload).getTitle() + fragment2.context.getString(R.string.from_history));
                dialog4.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdsDialogClickListener((ContinueWatchingFragment.ContinueWatchingHolder)this.target, (MediaItem3)this.payload, dialog4, 4));
                dialog4.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener(dialog4, 7));
                dialog4.show();
                dialog4.getWindow().setAttributes(backgroundLayoutParams2);
                // Passes the dialog, code 10, its close button and the layout params to the same
                // helper as code 8.
                android.support.v4.media.d_2.k(dialog4, 10, dialog4.findViewById(R.id.bt_close), backgroundLayoutParams2);
                break;
            }
            case 5: {
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)this.target;
                final MediaItem3 mediaItem8 = (MediaItem3)this.payload;
                // Mirrors code 0 for movies: it observes movieComments instead of comments, uses
                // different listener types and shows the dialog once.
                if (movieDetailsActivity.authManager.getAuth().getId() != null) {
                    final String id4 = mediaItem8.getId();
                    movieDetailsActivity.commentsAdapter = new CommentsAdapter();
                    final Dialog dialog5 = new Dialog(movieDetailsActivity);
                    dialog5.requestWindowFeature(1);
                    dialog5.setContentView(R.layout.dialog_comments);
                    dialog5.setCancelable(false);
                    final WindowManager.LayoutParams backgroundLayoutParams3 = android.support.v4.media.a_2.g(0, dialog5.getWindow());
                    DialogUtils.copyAttributes(dialog5, backgroundLayoutParams3);
                    backgroundLayoutParams3.width = -1;
                    backgroundLayoutParams3.height = -1;
                    backgroundLayoutParams3.gravity = 80;
                    final RecyclerView recyclerView2 = (RecyclerView)dialog5.findViewById(R.id.rv_comments);
                    recyclerView2.setHasFixedSize(true);
                    recyclerView2.setNestedScrollingEnabled(false);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 1, false));
                    recyclerView2.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(movieDetailsActivity, 0)));
                    final TextView textView2 = (TextView)dialog5.findViewById(R.id.comment_total);
                    final FloatingActionButton floatingActionButton2 = (FloatingActionButton)dialog5.findViewById(R.id.add_comment_btn);
                    final EditText editText2 = (EditText)dialog5.findViewById(R.id.comment_message);
                    final LinearLayout linearLayout2 = (LinearLayout)dialog5.findViewById(R.id.no_comment_found);
                    // Here the adapter's action listener is set after the views are looked up and
                    // before comments are loaded.
                    movieDetailsActivity.commentsAdapter.actionListener = new DispatchingCallback(8, movieDetailsActivity, id4);
                    movieDetailsActivity.viewModel.loadComments(Integer.parseInt(id4));
                    // The trailing 0 is passed through to CommentsObserver together with the views
                    // and the id; the observer is removed on dismiss as in code 0.
                    final CommentsObserver commentsObserver = new CommentsObserver(movieDetailsActivity, recyclerView2, linearLayout2, textView2, floatingActionButton2, editText2, id4, 0);
                    movieDetailsActivity.viewModel.movieComments.observe(movieDetailsActivity, commentsObserver);
                    dialog5.setOnDismissListener(d -> movieDetailsActivity.viewModel.movieComments.removeObserver(commentsObserver));
                    dialog5.show();
                    dialog5.getWindow().setAttributes(backgroundLayoutParams3);
                    android.support.v4.media.d_2.k(dialog5, 9, dialog5.findViewById(R.id.bt_close), backgroundLayoutParams3);
                    break;
                }
                final Snackbar snackbar2 = Snackbar.make(movieDetailsActivity.binding.rootLayout, "", 0);
                final View inflate2 = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                final View snackbarView2 = snackbar2.getView();
                snackbarView2.setBackgroundColor(0);
                final Snackbar.SnackbarLayout snackbarLayout2 = (Snackbar.SnackbarLayout)snackbarView2;
                snackbarLayout2.setPadding(0, 0, 0, 0);
                // The login prompt's tv_undo view gets a SwitchClickListener built with code 8,
                // the activity and the snackbar.
                inflate2.findViewById(R.id.tv_undo).setOnClickListener(new SwitchClickListener(8, movieDetailsActivity, snackbar2));
                snackbarLayout2.addView(inflate2, 0);
                snackbar2.show();
                break;
            }
        }
    }
}
