/*
 * Routes a click to one of fifteen branches chosen by kind, casting the stored target and payload
 * to the types that branch expects. Kinds 0, 4 and 10 open settings from a dialog and dismiss it;
 * kinds 5 to 7 open a details screen for a media item; kinds 3 and 9 run a network call on the IO
 * scheduler and hand the result to an observer given a view holder; kind 8 applies the config and
 * payment-mode rules before a download. No state is shared beyond the three final fields set once
 * in the constructor.
 */
package app.ui.listeners;


import app.ui.callbacks2.EpisodeSelector;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads.ProfileFragment;
import app.callbacks2.ChatConfig;
import app.callbacks2.ChoiceItem;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder;
import app.ui.callbacks2.MovieAdapter;
import app.ui.callbacks2.MovieObserver;
import app.ui.callbacks2.TopTenAdapter;
import app.ui.main.GenresAdapter;
import account.SubscriptionCode;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.viewmodels.SettingsViewModel;
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import credits.Credits;
import dialogs.DialogUtils;
import comments.CommentPresenter;
import discussion.CommentSubscriber;
import ad.StreamDownloadTask;
import items.ItemModel;
import mainthread.MainThreadScheduler;
import comments.CommentItem;
import media.MediaItem3;
import preferences.SettingsObserver;
import subscription.SubscriptionDialog;
import dialogs.DialogUtils;
import utils.ViewUtils;
import workers.WorkSchedulers;

// Click listener shared by several screens; kind selects which action runs.
public final class DispatchClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; values 0 to 13 have their own case, and any other value,
   * including negatives, falls to the default branch.
   */
  public final int kind;
  /**
   * Receiver of the action; its runtime type must match what the case for kind casts it to,
   * otherwise the click throws ClassCastException.
   */
  public final Object target;
  /**
   * Second argument of the action (a dialog, media item, credits, view model or subscription code,
   * depending on kind), cast the same way as target.
   */
  public final Object payload;

  /**
   * Stores the values unchanged; nothing is checked here, so a kind paired with the wrong objects
   * only fails when the view is tapped.
   */
  public DispatchClickListener(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override public final void onClick(View v) {
    switch (this.kind) {
      case 0: {
        // Starts settings first, then dismisses the dialog that hosts the clicked view.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target; Dialog dialog = (Dialog) this.payload;
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
        return;
      }
      case 1: {
        CastDetailsActivity activity = (CastDetailsActivity) this.target; Credits cast = (Credits) this.payload;
        // A null id shows a short toast instead; otherwise the id is appended to the profile
        // address and opened with ACTION_VIEW.
        if (cast.getInstagramId() != null) {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/" + cast.getInstagramId())));
        } else Toast.makeText(activity, "No Instagram Found", Toast.LENGTH_SHORT).show();
        return;
      }
      case 2: {
        ChatConfig.DialogHostCallback callback = (ChatConfig.DialogHostCallback) this.target; ChoiceItem choice = (ChoiceItem) this.payload;
        // A null callback makes the click do nothing.
        if (callback != null) callback.onItemChosen(choice);
        return;
      }
      case 3: {
        EpisodeAdapterHolder holder = (EpisodeAdapterHolder) this.target; ItemModel item = (ItemModel) this.payload;
        // Requests details for the item's id as a string (id 7 becomes "7") with the signed-in
        // user's token, subscribes on the IO scheduler and passes the result to a MovieObserver
        // given this holder.
        android.support.v4.media.d_2.i(holder.adapter.apiService.fetchDetails(String.valueOf(item.getId()), holder.adapter.authManager.getUser().token).subscribeOn(WorkSchedulers.IO)) .subscribe(new MovieObserver(holder));
        return;
      }
      case 4: {
        EpisodeSelector.AnimeSection callbacks = (EpisodeSelector.AnimeSection) this.target; Dialog dialog = (Dialog) this.payload;
        // Same settings shortcut as kind 0, reached through the section's loader context.
        EpisodeSelector loader = callbacks.loader; loader.context.startActivity(new Intent(loader.context, SettingsActivity.class)); dialog.dismiss();
        return;
      }
      case 5: {
        TopTenAdapter.ViewHolder holder = (TopTenAdapter.ViewHolder) this.target; MediaItem3 movie = (MediaItem3) this.payload;
        // The media item travels under the "movie" extra to the movie details screen.
        TopTenAdapter adapter = holder.adapter; Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie); adapter.context.startActivity(intent);
        return;
      }
      case 6: {
        MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) this.target; MediaItem3 movie = (MediaItem3) this.payload;
        // Unlike kind 5, this adapter opens the anime details screen, with the same "movie" extra.
        MovieAdapter adapter = holder.adapter; Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie); adapter.context.startActivity(intent);
        return;
      }
      case 7: {
        GenresAdapter adapter = (GenresAdapter) this.target; MediaItem3 movie = (MediaItem3) this.payload;
        // The type string picks the screen: "anime", "serie" or "movie"; any other value,
        // including null, starts nothing. FLAG_ACTIVITY_NEW_TASK lets the start go through when
        // adapter.context is not an Activity.
        if ("anime".equals(movie.getType())) { Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
          intent.putExtra("movie", movie); intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); adapter.context.startActivity(intent);
        } else if ("serie".equals(movie.getType())) { Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
          intent.putExtra("movie", movie); intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); adapter.context.startActivity(intent);
        } else if ("movie".equals(movie.getType())) { Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); intent.putExtra("movie", movie); adapter.context.startActivity(intent);
        }
        return;
      }
      case 8: {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target; MediaItem3 movie = (MediaItem3) this.payload;
        // Checks run in order: downloads disabled in the config, then the item marked not
        // downloadable, then the stream list; the first that fails ends the click with a message.
        if (activity.configProvider.get().getDownloadEnabled() == 0) {
          DialogUtils.showMessage(activity, activity.getString(R.string.download_disabled));
        } else if (movie.getDownloadable() == 0) {
          Toast.makeText(activity, "Download is currently not available for this Media", Toast.LENGTH_SHORT).show();
        } else { String paymentMode;
          // Stream mode 1 requires the item's streams list; any other mode checks the ads streams
          // list instead. A null or empty list shows the no-stream message.
          if (activity.configProvider.get().getStreamMode() == 1) {
            if (movie.getStreams() != null && !movie.getStreams().isEmpty()) {
              paymentMode = activity.configProvider.get().getPaymentMode();
              // "Free" downloads at once. In "PremuimOnly" and "WithAdsUnlock", premium 0 or 1
              // with p_2.c(userManager) equal to 1 shows adManager and then downloads; otherwise
              // PremuimOnly shows the premium dialog and WithAdsUnlock takes the ad path. Any
              // other payment mode does nothing.
              if ("Free".equals(paymentMode)) activity.startDownload(movie);
              else if ("PremuimOnly".equals(paymentMode))
                if (movie.getPremium() == 1 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie);
                } else if (movie.getPremium() == 0 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie);
                } else DialogUtils.showPremiumDialog(activity);
              else if ("WithAdsUnlock".equals(paymentMode))
                if (movie.getPremium() == 1 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie);
                } else if (movie.getPremium() == 0 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie);
                } else if (activity.configProvider.get().getAdsEnabled() == 1) { Dialog dialog = new Dialog(activity);
                  // Reached in WithAdsUnlock under stream mode 1 when the user check fails and ads
                  // are enabled; setCancelable(false) keeps the back key from closing it.
                  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); dialog.setContentView(R.layout.episode_webview);
                  dialog.setCancelable(false);
                  WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, dialog.getWindow());
                  DialogUtils.applyLayout(dialog, params);
                  // -1 is MATCH_PARENT, so the window fills the screen anchored at the bottom.
                  params.gravity = Gravity.BOTTOM; params.width = -1; params.height = -1;
                  // The task receives the dialog and item, is started and kept on the activity
                  // before the dialog appears.
                  activity.downloadTask = new StreamDownloadTask(activity, dialog, movie).start();
                  // Attributes are applied after show() so the full-screen size and bottom gravity
                  // reach the shown window.
                  dialog.show(); dialog.getWindow().setAttributes(params);
                } else activity.startDownloadAfterAd(movie, false);
            } else { DialogUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download)); }
          } else if (movie.getAdsStreams() != null && !movie.getAdsStreams().isEmpty()) {
            // Same payment rules as stream mode 1, except that WithAdsUnlock goes straight to
            // startDownloadAfterAd with false when the user check fails, with no ads-enabled check
            // or dialog.
            paymentMode = activity.configProvider.get().getPaymentMode();
            if ("Free".equals(paymentMode)) activity.startDownload(movie);
            else if ("PremuimOnly".equals(paymentMode))
              if (movie.getPremium() == 1 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie);
              } else if (movie.getPremium() == 0 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie);
              } else DialogUtils.showPremiumDialog(activity);
            else if ("WithAdsUnlock".equals(paymentMode))
              if (movie.getPremium() == 1 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie); }
              else if (movie.getPremium() == 0 && androidx.fragment.app.p_2.c(activity.userManager) == 1) { activity.adManager.show(); activity.startDownload(movie);
              } else activity.startDownloadAfterAd(movie, false);
          } else { DialogUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download)); }
        }
        return;
      }
      case 9: {
        CommentPresenter.CommentPresenterHolder holder = (CommentPresenter.CommentPresenterHolder) this.target; CommentItem comment = (CommentItem) this.payload;
        CommentPresenter presenter = holder.presenter;
        // Loads replies for the comment's id with the user's token on the IO scheduler and
        // delivers them on the main thread to a CommentSubscriber that receives the holder.
        presenter.api.remoteApi.loadReplies(comment.getId(), presenter.userManager.getUser().token).subscribeOn(WorkSchedulers.IO).observeOn(MainThreadScheduler.mainThread()).subscribe(new CommentSubscriber(holder));
        return;
      }
      case 10: {
        ProfileFragment.EpisodeAdsListener listener = (ProfileFragment.EpisodeAdsListener) this.target; Dialog dialog = (Dialog) this.payload;
        // Same settings shortcut as kinds 0 and 4, using the fragment's context.
        ProfileFragment fragment = listener.fragment; fragment.context.startActivity(new Intent(fragment.context, SettingsActivity.class));
        dialog.dismiss();
        return;
      }
      case 11: {
        SerieDetailsActivity activity = (SerieDetailsActivity) this.target; MediaItem3 serie = (MediaItem3) this.payload;
        // Series downloads are delegated to ViewUtils.startDownload with the "serie" type tag and
        // the activity's config provider.
        ViewUtils.startDownload(activity, serie, activity.configProvider, "serie");
        return;
      }
      case 12: {
        SettingsActivity activity = (SettingsActivity) this.target; SettingsViewModel model = (SettingsViewModel) this.payload;
        // With the activity as lifecycle owner, SettingsObserver only receives updates while the
        // activity is started and is removed when it is destroyed.
        model.settingsLiveData.observe(activity, new SettingsObserver(activity, 0));
        return;
      }
      case 13: {
        SubscriptionDialog subscription = (SubscriptionDialog) this.target;
        // A fresh confirm-cancel dialog is built on every click from the subscription's context.
        SubscriptionCode code = (SubscriptionCode) this.payload; Dialog dialog = new Dialog(subscription.context); WindowManager.LayoutParams params;
        params = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
        DialogUtils.applyLayout(dialog, params);
        // Sized to wrap content, unlike the full-screen dialog of kind 8.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        (dialog.findViewById(R.id.bt_getcode)).setOnClickListener(new MultiActionClickListener(subscription, code, dialog, 5));
        // bt_getcode passes subscription, code and this dialog to MultiActionClickListener with
        // selector 5.
        android.support.v4.media.d_2.k(dialog, 20, dialog.findViewById(R.id.bt_close), params);
        return;
      }
      default:
        // Any kind outside 0 to 13 forwards the holder, card model and clicked view to
        // WebAddCardViewHolder.c.
        WebAddCardViewHolder.c((WebAddCardViewHolder) this.target, (CardUiModel.AddCardUiModel.Web) this.payload, v);
        return;
    }
  }
}
