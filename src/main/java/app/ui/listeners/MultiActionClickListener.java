/*
 * Handles taps in several confirm or choice dialogs. The constructor stores an action code, a
 * target and an item, and onClick casts them for that code and runs one follow-up. Playback
 * actions pass a link and configuration from the target's adapter, handler or activity to a play
 * method, then hide the dialog. Action 2 and the default instead queue work as a Completable on
 * the background scheduler, add its subscription to the owner's CompositeDisposable and dismiss
 * the dialog. Action 5 applies a subscription code and dismisses.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import account.SubscriptionCode;
import app.callbacks.ActionHandler;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import lists.CommentPresenter;
import io.reactivex.disposables.CompositeDisposable;
import downloads.DownloadAdapter;
import downloads.DownloadTask;
import entities.SavedItem;
import entities.MediaInfo;
import app.ui.callbacks2.EpisodeAdapter;
import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import subscription.SubscriptionDialog;
import io.reactivex.Completable;
import threads.Workers;
import utils.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int action;
    /**
     * Season, MediaItem2, SavedItem or SubscriptionCode, depending on the action.
     */
    public final Object item;
    public final Object target;
    public final Dialog dialog;

    /**
     * The action decides the casts in onClick, so target and item must match the types that branch
     * expects.
     */
    public MultiActionClickListener(Object target, Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object target = this.target;
        switch (this.action) {
            case 0: {
                EpisodeListAdapter.ChoiceListener choiceListener = (EpisodeListAdapter.ChoiceListener) target;
                Season season = (Season) item;
                EpisodeListAdapter adapter = choiceListener.adapter;
                // The link played is that of the season's first episode, with the adapter's
                // context and app config.
                ViewUtils.playSeasonLink(adapter.context, ((Episode) season.getEpisodes().get(0)).getLink(), season, adapter.appConfig);
                dialog.hide();
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                MediaItem2 mediaItem = (MediaItem2) item;
                EpisodeAdapter adapter = holder.adapter;
                // The item's own link is played rather than a link picked from a list.
                ViewUtils.playMediaLink(adapter.context, mediaItem.getLink(), mediaItem, adapter.appConfig);
                dialog.hide();
                return;
            }
            case 2: {
                CommentPresenter.CommentPresenterHolder commentPresenterHolder = (CommentPresenter.CommentPresenterHolder) target;
                SavedItem commentItem = (SavedItem) item;
                CompositeDisposable taskGroup = commentPresenterHolder.presenter.taskGroup;
                com.applovin.exoplayer2.a.o_2 commentAction = new com.applovin.exoplayer2.a.o_2(12, commentPresenterHolder, commentItem);
                // The comment action runs off the main thread, and adding the subscription to
                // taskGroup lets the presenter dispose it with its other tasks. The dialog closes
                // at once without waiting for the work to finish.
                taskGroup.add(Completable.fromAction(commentAction).subscribeOn(Workers.background).subscribe());
                dialog.dismiss();
                return;
            }
            case 3: {
                ActionHandler.DetailsListener detailsListener = (ActionHandler.DetailsListener) target;
                Season season = (Season) item;
                ActionHandler handler = detailsListener.handler;
                // Same first-episode rule as action 0, but context and config come from the
                // details handler.
                ViewUtils.playSeasonDetailsLink(handler.context, ((Episode) season.getEpisodes().get(0)).getLink(), season, handler.appConfig);
                dialog.hide();
                return;
            }
            case 4: {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                MediaItem2 mediaItem = (MediaItem2) item;
                int i = EpisodeDetailsActivity.STATE;
                episodeDetailsActivity.getClass();
                // Playback starts in the activity itself using the item's own link.
                episodeDetailsActivity.startPlayback(mediaItem, mediaItem.getLink());
                dialog.hide();
                return;
            }
            case 5: {
                SubscriptionDialog subscriptionDialog = (SubscriptionDialog) target;
                SubscriptionCode subscriptionCode = (SubscriptionCode) item;
                // The subscription dialog supplies the activity, and the code is applied with the
                // flag set to true.
                SettingsActivity.applySubscription(subscriptionDialog.activity, subscriptionCode, true);
                dialog.dismiss();
                return;
            }
            default: {
                // Any action other than 0 to 5 runs here: a DownloadTask built from the holder and
                // item runs on the background scheduler, and its subscription is tracked by the
                // adapter's taskGroup.
                DownloadAdapter.DownloadAdapterHolder holder = (DownloadAdapter.DownloadAdapterHolder) target;
                MediaItem2 mediaInfo = (MediaItem2) item;
                CompositeDisposable taskGroup = holder.adapter.taskGroup;
                DownloadTask downloadTask = new DownloadTask(holder, mediaInfo);
                taskGroup.add(Completable.fromAction(downloadTask).subscribeOn(Workers.background).subscribe());
                dialog.dismiss();
                return;
            }
        }
    }
}
