/*
 * Handles clicks on buttons inside player-choice and feedback dialogs, with one listener class
 * serving several callers. The constructor stores untyped host, list, item and dialog objects plus
 * a kind code, and onClick casts them back according to that code. Seven of the eight branches
 * take the first StreamLink from the list, pass its URL with the item and the caller's settings
 * object to a ViewUtils helper, then close the dialog. The feedback branch instead sends the
 * EditText's text through the series view model and watches the model's result LiveData. Callers
 * must pass objects whose runtime types match the kind, or the casts fail.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.callbacks.ActionHandler;
import app.callbacks.EpisodeQualityCallback;
import app.dialog.MultiActionObserver;

import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;

import handlers.ErrorHandler;
import consumers.LiveDataSetter;
import episodes.DownloadRepository;
import episodes.EpisodeListOwner;

import java.util.ArrayList;

import media.MediaItem3;
import models.MediaItem2;
import episodes.Season;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import schedulers.SchedulerHolder;
import servers.ServerGroup;
import content.SourceList;
import states.WatchlistState;
import streams.StreamLink;
import utils.ViewUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Selects which caller's branch onClick runs.
    public final int kind;
    /**
     * The caller object, whose concrete type depends on kind; for example a StreamSelectListener2
     * for kind 0 or a SerieDetailsActivity for kind 5.
     */
    public final Object host;
    /**
     * The media item, Season or SourceList to play, or, for kind 5, the String id sent with the
     * feedback.
     */
    public final Object item;
    /**
     * Usually an ArrayList of StreamLink; for kind 5 it is the EditText that holds the feedback
     * text.
     */
    public final Object list;
    public final Dialog dialog;
    /**
     * Created on the first feedback submission and then kept, so later clicks on the same listener
     * send again without adding a second observer to the result LiveData.
     */
    private MultiActionObserver feedbackObserver;

    public DialogButtonClickListener(Object host, Object list, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.list = list;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The link branches read only the first link. links.get(0) on an empty list throws
        // IndexOutOfBoundsException, and the dialog then stays open.
        int option = this.kind;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object list = this.list;
        Object host = this.host;
        switch (option) {
            case 0:
                StreamSelectListener2 streamSelectListener = (StreamSelectListener2) host;
                ArrayList links = (ArrayList) list;
                MediaItem2 media = (MediaItem2) item;
                CommentsFragment.PlayerFragmentCallback playerFragmentCallback = streamSelectListener.parent;
                ViewUtils.playMediaLink(playerFragmentCallback.fragment.context, ((StreamLink) links.get(0)).url, media, playerFragmentCallback.fragment.settingsManager);
                // hide keeps the dialog so it can be shown again, whereas kind 4 dismisses its
                // dialog.
                dialog.hide();
                return;
            case 1:
                DetailFragment.DetailSourceListener.QualityDialogCallback qualityDialogCallback = (DetailFragment.DetailSourceListener.QualityDialogCallback) host;
                ArrayList detailLinks = (ArrayList) list;
                MediaItem3 detailMedia = (MediaItem3) item;
                DetailFragment.DetailSourceListener detailSourceListener = qualityDialogCallback.listener;
                // The Season is the first season of the item's first server group, so an item
                // without season groups fails here before the dialog is hidden.
                ViewUtils.playSeasonLink(detailSourceListener.fragment.activity, ((StreamLink) detailLinks.get(0)).url, (Season) ((ServerGroup) detailMedia.getSeasonGroups().get(0)).getSeasons().get(0), detailSourceListener.fragment.settingsManager);
                dialog.hide();
                return;
            case 2:
                StreamChooser streamChooser = (StreamChooser) host;
                ArrayList chooserLinks = (ArrayList) list;
                MediaItem2 chooserMedia = (MediaItem2) item;
                EpisodeSelector.AnimeSection adLoaderCallbacks = streamChooser.holder;
                // Unlike kinds 0 and 4, this path calls the external-player helper and passes the
                // fragment's sessionStore where the others pass a settings manager.
                ViewUtils.playMediaLinkExternally(adLoaderCallbacks.fragment.context, ((StreamLink) chooserLinks.get(0)).url, chooserMedia, adLoaderCallbacks.fragment.sessionStore);
                dialog.hide();
                return;
            case 3:
                ActionHandler.DetailsListener.ServerFragmentClickCallback serverFragmentClickCallback = (ActionHandler.DetailsListener.ServerFragmentClickCallback) host;
                ArrayList serverLinks = (ArrayList) list;
                Season season = (Season) item;
                ActionHandler.DetailsListener detailsListener = serverFragmentClickCallback.listener;
                // Kind 3 hands the link to the cast helper, with the Season itself as the item.
                ViewUtils.castSeasonLink(detailsListener.handler.context, ((StreamLink) serverLinks.get(0)).url, season, detailsListener.handler.settingsManager);
                dialog.hide();
                return;
            case 4:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) host;
                ArrayList episodeLinks = (ArrayList) list;
                MediaItem2 episodeMedia = (MediaItem2) item;
                String url = ((StreamLink) episodeLinks.get(0)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                ViewUtils.playMediaLink(episodeDetailsActivity, url, episodeMedia, episodeDetailsActivity.settingsManager);
                // dismiss, not hide, ends this dialog.
                dialog.dismiss();
                return;
            case 5:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) host;
                EditText editText = (EditText) list;
                String itemId = (String) item;
                int defaultId = SerieDetailsActivity.DEFAULT_ID;
                editText.getText();
                // Nothing is sent when the EditText has no text object, and this branch never
                // closes the dialog itself.
                if (editText.getText() != null) {
                    SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                    String text = editText.getText().toString();
                    // The auth token is read at click time, so each submission uses the current
                    // one.
                    String token = serieDetailViewModel.authManager.getAuth().token;
                    // The submit request runs on SchedulerHolder.worker. LiveDataSetter posts its
                    // result into resultLiveData and failures go to ErrorHandler; both are built
                    // with codes that this class does not interpret.
                    Observable request = android.support.v4.media.d_2.i(serieDetailViewModel.repository.apiService.submitFeedback(token, itemId, text).subscribeOn(SchedulerHolder.worker));
                    androidx.lifecycle.MutableLiveData<WatchlistState> resultLiveData = serieDetailViewModel.resultLiveData;
                    LiveDataSetter poster = new LiveDataSetter(resultLiveData, 7);
                    ErrorHandler errorHandler = new ErrorHandler(serieDetailViewModel, 1);
                    Disposable consumer = request.subscribe(poster, errorHandler);
                    // The subscription is kept in the view model's disposables collection, not in
                    // this listener.
                    serieDetailViewModel.disposables.add(consumer);
                    if (this.feedbackObserver == null) {
                        this.feedbackObserver = new MultiActionObserver(serieDetailsActivity, dialog, 2);
                        // The observer is bound to the activity's lifecycle and also holds the
                        // dialog, so the result handling belongs to this activity and dialog.
                        serieDetailsActivity.viewModel.resultLiveData.observe(serieDetailsActivity, this.feedbackObserver);
                    }
                    return;
                }
                return;
            case 6:
                EpisodeListOwner episodeListOwner = (EpisodeListOwner) host;
                ArrayList ownerLinks = (ArrayList) list;
                SourceList sourceList = (SourceList) item;
                SourceSelectionObserver listObserver = episodeListOwner.observer;
                // Kind 6 and the default branch both reach the adapter through
                // observer.owner.adapter and use the first season of the SourceList; kind 6 calls
                // the external helper and the default calls playSeasonLink.
                ViewUtils.playSeasonLinkExternally(listObserver.owner.adapter.context, ((StreamLink) ownerLinks.get(0)).url, (Season) sourceList.getSeasons().get(0), listObserver.owner.adapter.settingsManager);
                dialog.hide();
                return;
            default:
                // Any kind outside 0 to 6 lands here, so a wrong kind shows up as a
                // ClassCastException on the host.
                DownloadRepository downloadRepository = (DownloadRepository) host;
                ArrayList downloadLinks = (ArrayList) list;
                SourceList downloadSources = (SourceList) item;
                SourceSelectionObserver downloadObserver = downloadRepository.observer;
                ViewUtils.playSeasonLink(downloadObserver.owner.adapter.context, ((StreamLink) downloadLinks.get(0)).url, (Season) downloadSources.getSeasons().get(0), downloadObserver.owner.adapter.settingsManager);
                dialog.hide();
                return;
        }
    }
}
