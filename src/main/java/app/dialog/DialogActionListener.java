/*
 * Routes a click to one dialog action, chosen by the mode given at construction. The actions are
 * resetting the confirmation views, playing a stream, removing a favorite, starting or gating
 * episode playback, and opening a mirror; any other mode hands off to FundingOptionViewHolder.d.
 * onClick casts the three untyped slots to the types the mode expects, so callers must fill them
 * to match. Several actions close their dialog right after starting work, and the watch action may
 * open a subscribe dialog of its own.
 */
package app.dialog;


import app.ui.callbacks2.CommentsFragment;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import app.ui.callbacks2.MultiActionClickListener;
import app.ui.callbacks2.StreamSourceObserver;
import app.ui.listeners.ClickDispatcher;
import favorites.SettingsObserver;
import favorites.FavoritesPresenter;
import models.MediaItem2;
import media.MediaItem3;
import network.ApiClient;
import rx.ComputationScheduler;
import models.MediaItem2;
import dialogs.DialogUtils;
import utils.ViewUtils;
import dialogs.DialogUtils;

// Click handler shared by several dialogs; the mode selects which action runs.
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick a named action, and every other value falls to the default branch.
     */
    public final int mode;
    /**
     * Untyped so that one class serves every mode; if the contents don't match the mode, the click
     * fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogActionListener(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.resetConfirmationViews((TextView) this.first, (Button) this.second, (ImageButton) this.third);
                break;
            case 1:
                this.onPlayBackClick((StreamSourceObserver) this.first, (MediaItem2) this.second, (Dialog) this.third);
                break;
            case 2:
                this.onFavoriteClicked((FavoritesPresenter.SettingsDialogHandler) this.first, (MediaItem3) this.second, (Dialog) this.third);
                break;
            case 3:
                this.onWatchClick((SerieDetailsActivity) this.first, (MediaItem3) this.second, (MediaItem2) this.third);
                break;
            case 4:
                this.onMirrorClicked((StreamingetailsActivity) this.first, (String) this.second, (Dialog) this.third);
                break;
            default:
                FundingOptionViewHolder.d((FundingOptionViewHolder) this.first, (CardUiModel.PaymentSourceUiModel) this.second, (ik.a_2) this.third, v);
                break;
        }
    }

    /**
     * In mode 0, ReviewDialogListener wires this to bt_close. It undoes the views
     * ConfirmationObserver changed on success: the text view comes back, and the login button and
     * hint are hidden again.
     */
    private void resetConfirmationViews(TextView textView, Button toMovieLogin, ImageButton confirmationHint) {
        textView.setVisibility(View.VISIBLE);
        toMovieLogin.setVisibility(View.GONE);
        confirmationHint.setVisibility(View.GONE);
    }

    private void onPlayBackClick(StreamSourceObserver streamSourceObserver, MediaItem2 stream, Dialog dialog) {
        CommentsFragment.PlayerFragmentCallback movieCardHolder = streamSourceObserver.holder;
        ViewUtils.playStream(movieCardHolder.this$0.context, stream.getLink(), stream, movieCardHolder.this$0.media);
        // hide keeps the dialog object, unlike dismiss, so the same dialog can be shown again.
        dialog.hide();
    }

    private void onFavoriteClicked(final FavoritesPresenter.SettingsDialogHandler model, MediaItem3 video, Dialog dialog) {
        ApiClient repository = model.this$0.repository;
        String id = video.getId();
        // The removal request is subscribed on the computation scheduler, and its result goes to a
        // SettingsObserver holding the presenter handler.
        android.support.v4.media.d_2.i(repository.apiService.removeFavorite(id).subscribeOn(ComputationScheduler.COMPUTATION)).subscribe(new SettingsObserver(model));
        // The dialog closes at once, without waiting for the request to finish.
        dialog.dismiss();
        // 300 ms later, on the main looper, r_2 runs with the handler and 9.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.r_2(model, 9), 300L);
    }

    private void onWatchClick(SerieDetailsActivity activity, MediaItem3 serie3, MediaItem2 serie2) {
        // The branches are tested in order and the first match wins. For example, premium 0 with
        // watch ads 1 and a subscription value of 1 fails the second and third tests and plays
        // through the fourth. Premium 1 with a subscription value of 0 matches none and ends at
        // showPremiumRequired.
        if (serie3.getPremium() == 1 && androidx.fragment.app.p_2.c(activity.subscriptionState) == 1) {
            // Only this premium branch prepares the playback helper before starting.
            activity.playbackHelper.prepare();
            activity.startPlayback(serie2, serie3);
            return;
        } else if (activity.settingsManager.getSettings().getEnableWatchAds() == 1 && serie3.getPremium() != 1 && androidx.fragment.app.p_2.c(activity.subscriptionState) == 0) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Not cancelable, so the back key does not close it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams createBackgroundLayoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());
            DialogUtils.prepareLayoutParams(dialog, createBackgroundLayoutParams);
            // These layout params are changed after prepareLayoutParams has received them, and are
            // then passed with bt_close to d_2.k.
            createBackgroundLayoutParams.gravity = 80;
            createBackgroundLayoutParams.width = -1;
            createBackgroundLayoutParams.height = -1;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(19, activity, dialog));
            // The watch-ads view's listener receives both items and this dialog, under mode 7.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(activity, serie2, serie3, dialog, 7));
            android.support.v4.media.d_2.k(dialog, 15, dialog.findViewById(R.id.bt_close), createBackgroundLayoutParams);
            return;
        } else if (activity.settingsManager.getSettings().getEnableWatchAds() == 0 && serie3.getPremium() == 0) {
            activity.startPlayback(serie2, serie3);
            return;
        } else if (androidx.fragment.app.p_2.c(activity.subscriptionState) == 1 && serie3.getPremium() == 0) {
            activity.startPlayback(serie2, serie3);
            return;
        } else {
            DialogUtils.showPremiumRequired(activity);
            return;
        }
    }

    private void onMirrorClicked(StreamingetailsActivity streamingetailsActivity, String url, Dialog dialog) {
        // The URL opens with the activity's current streamDetail and a null last argument, and
        // then the dialog is hidden.
        ViewUtils.openStreaming(streamingetailsActivity, url, streamingetailsActivity.streamDetail, null);
        dialog.hide();
    }
}
