/*
 * Dispatches a click to one of ten actions, casting owner and arg1 per case. The actions open the
 * login screen or a detail screen, load serie details or remove a favourite over RxJava, show a
 * genre dialog backed by LiveData, decide how a movie stream may start, and request a phone
 * verification code. Network calls subscribe on the computation scheduler and deliver results to
 * observer classes that hold the originating holder or handler. The kind and the argument types
 * given to the constructor must agree with the chosen case's casts.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.welredor.app.ui.users.PhoneAuthActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import java.util.concurrent.TimeUnit;

import dialogs.DialogUtils;
import dialogs.DialogUtils;
import utils.ViewUtils;
import schedulers.ComputationScheduler;
import uithread.MainThreadScheduler;
import repositories.ApiService;
import favorites.FavoritesPresenter;
import favorites.SettingsObserver;
import streaming.StreamingAdapter;
import genres.GenreItem;
import media.MediaItem3;
import items.ItemModel;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.ListAdapter;
import app.ui.callbacks2.MovieAdapter;
import app.ui.callbacks2.SerieDetailsObserver3;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.main.GenreMapper;

// One click listener shared by several screens; kind selects the action.
public final class ClickDispatcher2 implements android.view.View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 8 have their own cases and every other value goes to the
     * funding-option handler.
     */
    public final int kind;
    public final Object owner;
    public final Object arg1;

    public ClickDispatcher2(int kind, Object owner, Object arg1) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {

            case 0: {
                Snackbar action = (Snackbar) this.arg1;
                AnimeDetailsActivity activityanime2 = (AnimeDetailsActivity) this.owner;
                // Dismisses the snackbar and finishes this screen after opening login, so back
                // does not return to the anime details.
                action.dismiss();
                activityanime2.startActivity(new Intent(activityanime2, LoginActivity.class));
                activityanime2.finish();
                return;
            }
            case 1: {
                EpisodeAdapter2.EpisodeAdapterHolder ref = (EpisodeAdapter2.EpisodeAdapterHolder) this.owner;
                ItemModel ep = (ItemModel) this.arg1;
                // The id is sent as a string; the response goes to a SerieDetailsObserver3 bound
                // to this holder.
                android.support.v4.media.d_2.i(ref.adapter.apiService.getSerieDetail(String.valueOf(ep.getItemId())).subscribeOn(ComputationScheduler.scheduler)).subscribe(new SerieDetailsObserver3(ref));
                return;
            }
            case 2: {
                ListAdapter.ViewHolder2 holder = (ListAdapter.ViewHolder2) this.owner;
                MediaItem3 media = (MediaItem3) this.arg1;
                android.content.Intent movieDetails = new android.content.Intent(holder.adapter.context, SerieDetailsActivity.class);
                // Cases 2, 3 and 7 all pass the item under the same "movie" key, even to the serie
                // and streaming screens.
                movieDetails.putExtra("movie", media);
                holder.adapter.context.startActivity(movieDetails);
                return;
            }
            case 3: {
                MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) this.owner;
                MediaItem3 movie = (MediaItem3) this.arg1;
                android.content.Intent movieDetails = new android.content.Intent(holder.adapter.context, MovieDetailsActivity.class);
                movieDetails.putExtra("movie", movie);
                holder.adapter.context.startActivity(movieDetails);
                return;
            }
            case 4: {
                EpisodeSelector.GenreClickHandler ref = (EpisodeSelector.GenreClickHandler) this.owner;
                GenreItem item = (GenreItem) this.arg1;
                EpisodeSelector episodes = ref.selector;
                // Builds a full-screen dialog that lists titles for the clicked genre.
                android.app.Dialog dialog = new Dialog(episodes.context);
                WindowManager.LayoutParams windowParams = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.copyWindowAttributes(dialog, windowParams);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
                windowParams.gravity = 80;
                windowParams.width = -1;
                windowParams.height = -1;
                RecyclerView moviesByGenres = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(item.getName());
                MutableLiveData<String> genreIdLiveData = episodes.genreId;
                // The genre id is set before switchMap is attached, so the mapped LiveData
                // produces results for this genre as soon as it is observed.
                genreIdLiveData.setValue(String.valueOf(item.getId()));
                final androidx.lifecycle.LiveData mappedLiveData = androidx.lifecycle.Transformations.switchMap(genreIdLiveData, new GenreMapper(episodes));
                final MultiTypeObserver genreObserver = new MultiTypeObserver(2, ref, moviesByGenres);
                mappedLiveData.observe((BaseActivity) episodes.context, genreObserver);
                // The observer is removed on dismiss, so reopening the dialog for another genre
                // does not leave an earlier observer feeding a closed dialog's list.
                dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface dialogInterface) {
                        mappedLiveData.removeObserver(genreObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                // The close button gets a listener that takes the dialog, so it can close it.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                return;
            }
            case 5: {
                MovieDetailsActivity activityMovie = (MovieDetailsActivity) this.owner;
                MediaItem3 item = (MediaItem3) this.arg1;
                // Checks run in order and the first match wins: stream disabled, then the VPN
                // block, then a missing video list (final else), then the playback rules inside.
                if (item.getStreamEnabled() != 1) {
                    Toast.makeText(activityMovie, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else if (activityMovie.settingsManager.getSettings().getVpnDetection() == 1 && activityMovie.vpnDetected) {
                    // Triggers the screen's back button through the binding, then shows the VPN
                    // message through the application context.
                    activityMovie.binding.backbutton.performClick();
                    ViewUtils.showMessage(activityMovie.getApplicationContext(), activityMovie.getString(R.string.vpn_message));
                } else if (item.getVideos() != null && !item.getVideos().isEmpty()) {
                    // A premium item whose auth-manager check returns 1 shows an ad and then
                    // starts the stream immediately, without waiting for the ad.
                    if (item.getPremium() == 1 && androidx.fragment.app.p_2.c(activityMovie.authManager) == 1) {
                        activityMovie.adManager.showAd();
                        activityMovie.startStream(item);
                    } else if (activityMovie.settingsManager.getSettings().getWebViewPlayback() == 1) {
                        android.app.Dialog dialog = new Dialog(activityMovie);
                        // Feature 1 is Window.FEATURE_NO_TITLE; setCancelable(false) keeps back
                        // presses and outside taps from closing this playback dialog.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams windowParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
                        DialogUtils.copyWindowAttributes(dialog, windowParams);
                        windowParams.gravity = 80;
                        windowParams.width = -1;
                        windowParams.height = -1;
                        // The started WebStreamTask is stored in streamTimer on the activity.
                        activityMovie.streamTimer = new MovieDetailsActivity.WebStreamTask(activityMovie, dialog, item).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(windowParams);
                    } else if (item.getRequireAd() == 1) {
                        activityMovie.startStreamWithAd(item, true);
                    } else if (activityMovie.settingsManager.getSettings().getAdUnlock() == 1 && item.getPremium() != 1 && androidx.fragment.app.p_2.c(activityMovie.authManager) == 0) {
                        activityMovie.startStreamWithAd(item, true);
                    } else if (activityMovie.settingsManager.getSettings().getAdUnlock() == 0 && item.getPremium() == 0) {
                        activityMovie.startStream(item);
                    } else if (androidx.fragment.app.p_2.c(activityMovie.authManager) == 1 && item.getPremium() == 0) {
                        activityMovie.startStream(item);
                    } else {
                        // Reached, for example, by premium 1 with the auth check not returning 1
                        // and no ad rule matching, so the access dialog is shown instead of a
                        // stream.
                        DialogUtils.showAccessDialog(activityMovie);
                    }
                } else {
                    DialogUtils.showNoStreamDialog(activityMovie);
                }
                return;
            }
            case 6: {
                FavoritesPresenter.SettingsDialogHandler handler = (FavoritesPresenter.SettingsDialogHandler) this.owner;
                MediaItem3 result = (MediaItem3) this.arg1;
                FavoritesPresenter presenter = handler.presenter;
                ApiService api = presenter.apiService;
                String id = result.getId();
                String token = presenter.tokenManager.getToken().accessToken;
                // The token is read at click time; the result is delivered on the main thread to a
                // SettingsObserver bound to this handler.
                api.service.removeFavorite(id, token).subscribeOn(ComputationScheduler.scheduler).observeOn(MainThreadScheduler.get()).subscribe(new SettingsObserver(handler));
                return;
            }
            case 7: {
                StreamingAdapter.StreamingViewHolder holder = (StreamingAdapter.StreamingViewHolder) this.owner;
                MediaItem3 item = (MediaItem3) this.arg1;
                android.content.Intent streamingIntent = new android.content.Intent(holder.adapter.context, StreamingetailsActivity.class);
                streamingIntent.putExtra("movie", item);
                holder.adapter.context.startActivity(streamingIntent);
                return;
            }
            case 8: {
                PhoneAuthActivity phoneActivity = (PhoneAuthActivity) this.owner;
                String phone = (String) this.arg1;
                // While a countdown is running, countDownTimer is non-null and no new request is
                // sent; the user only gets a wait toast.
                if (phoneActivity.countDownTimer == null) {
                    // The stored resend token goes to the builder with the number, the activity
                    // and its verification callbacks before the request is issued.
                    PhoneAuthProvider.ForceResendingToken forceResendingToken = phoneActivity.resendToken;
                    FirebaseAuth firebaseAuth = phoneActivity.firebaseAuth;
                    String phoneNumber = phone;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                    builder.b = phoneNumber;
                    builder.c = TimeUnit.SECONDS.convert(60, TimeUnit.SECONDS);
                    builder.f = phoneActivity;
                    builder.d = phoneActivity.verificationCallbacks;
                    builder.g = forceResendingToken;
                    PhoneAuthProvider.a(builder.a());
                } else {
                    Toast.makeText(phoneActivity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Forwards the holder, the payment-source model and the clicked view to a static
                // method on FundingOptionViewHolder.
                FundingOptionViewHolder ref = (FundingOptionViewHolder) this.owner;
                CardUiModel.PaymentSourceUiModel model = (CardUiModel.PaymentSourceUiModel) this.arg1;
                FundingOptionViewHolder.c(ref, model, view);
                return;
            }
        }
    }
}
