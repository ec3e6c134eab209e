/*
 * Handles a click inside a dialog by switching on an integer mode fixed at construction. Each
 * branch casts the three untyped fields owner, item and extra to the types that mode expects. Mode
 * 0 sends the comment typed into an EditText through the view model and observes the result
 * together with the dialog. Every other mode takes the first stream link, or the first season
 * entry, and hands it to a playback helper before closing the dialog. If the objects passed in do
 * not match the mode, the click fails with ClassCastException rather than at construction.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.viewmodels.AnimeViewModel;

import servers.ServerGroup;
import app.callbacks.ActionHandler;
import app.callbacks.EpisodeQualityCallback;
import episodes.EpisodeStreamCallback;
import app.ui.callbacks2.EpisodeSelector;
import episodes.SeasonEpisodesAdapter;
import episodes.SerieEpisodeAdapter;
import app.ui.callbacks2.StreamChooser;
import media.MediaItem3;
import episodes.Season;
import models.MediaItem2;
import consumers.LiveDataSetter;
import series.DownloadSourcesCallback;
import content.SourceList;
import states.WatchlistState;
import streams.StreamLink;
import utils.ViewUtils;

import java.util.ArrayList;

public final class ActionDialogClickListener implements View.OnClickListener {

    /**
     * owner, item and extra have no fixed type, and their roles shift by mode. For example, mode 1
     * reads owner as an EpisodeStreamCallback, item as the episode and extra as the link list,
     * while mode 2 reads item as the link list and extra as the detail.
     */
    public final Object owner;
    public final Object item;
    public final Object extra;
    /**
     * Values 0 to 7 each select their own branch; any other value reaches the default branch,
     * which expects a DownloadSourcesCallback owner.
     */
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.owner;
                final EditText editText = (EditText) this.item;
                // In this mode extra is the string passed to sendComment as its second argument,
                // between the token and the typed text.
                final String s = (String) this.extra;
                editText.getText();
                // The request is only sent when the text is non-null; otherwise the click does
                // nothing and the dialog is left as it is.
                if (editText.getText() != null) {
                    final AnimeViewModel viewModel = activity.animeViewModel;
                    final String token = activity.settingsManager.getSettings().token;
                    final String text = editText.getText().toString();
                    final io.reactivex.Observable request = android.support.v4.media.d_2.i(viewModel.repository.apiService.sendComment(token, s, text).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                    final androidx.lifecycle.MutableLiveData<WatchlistState> commentData = viewModel.commentData;
                    // The success consumer is built around commentData and the error consumer
                    // around the view model, so both outcomes stay inside the view model.
                    final LiveDataSetter consumer = new LiveDataSetter(commentData, 0);
                    final com.applovin.exoplayer2.a.k0_2 errorHandler = new com.applovin.exoplayer2.a.k0_2(viewModel, 12);
                    final io.reactivex.disposables.Disposable observer = request.subscribe(consumer, errorHandler);
                    // Adding the subscription to compositeDisposable means that disposing that set
                    // also disposes this request.
                    viewModel.compositeDisposable.add(observer);
                    // Each click registers another observer on commentData, with the activity as
                    // lifecycle owner and the dialog handed to the observer.
                    activity.animeViewModel.commentData.observe(activity, new DialogResultObserver(0, activity, this.dialog));
                }
                return;
            }
            case 1: {
                final EpisodeStreamCallback callback = (EpisodeStreamCallback) this.owner;
                final MediaItem2 episode = (MediaItem2) this.item;
                final ArrayList links = (ArrayList) this.extra;
                // Only the first StreamLink is used. An empty list throws
                // IndexOutOfBoundsException here, before anything plays and before the dialog is
                // hidden.
                final String url = ((StreamLink) links.get(0)).url;
                SerieEpisodeAdapter.EpisodeHolder.playStream(callback.holder, episode, url);
                // Only modes 5, 7 and 0 differ here: modes 5 and 7 dismiss the dialog, mode 0
                // leaves it open, and every other mode hides it.
                this.dialog.hide();
                return;
            }
            case 2: {
                final SeasonEpisodesAdapter.EpisodeAdapterHolder.StreamSourceCallback callback = (SeasonEpisodesAdapter.EpisodeAdapterHolder.StreamSourceCallback) this.owner;
                final ArrayList links = (ArrayList) this.item;
                final MediaItem3 detail = (MediaItem3) this.extra;
                final SeasonEpisodesAdapter.EpisodeAdapterHolder holder = callback.holder;
                // Both values come from index 0: the first stream link, and the first episode of
                // the first season group in the detail.
                ViewUtils.playEpisode(holder.this$0.context, ((StreamLink) links.get(0)).url,
                        (Season) ((ServerGroup) detail.getSeasons().get(0)).getEpisodes().get(0), holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 3: {
                final SeasonEpisodesAdapter.EpisodeAdapterHolder.EpisodeChoiceHolder choiceHolder = (SeasonEpisodesAdapter.EpisodeAdapterHolder.EpisodeChoiceHolder) this.owner;
                final ArrayList links = (ArrayList) this.item;
                final MediaItem3 detail = (MediaItem3) this.extra;
                final SeasonEpisodesAdapter.EpisodeAdapterHolder holder = choiceHolder.this$1;
                ViewUtils.openEpisode(holder.this$0.context, ((StreamLink) links.get(0)).url,
                        (Season) ((ServerGroup) detail.getSeasons().get(0)).getEpisodes().get(0), holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 4: {
                final StreamChooser chooser = (StreamChooser) this.owner;
                final ArrayList links = (ArrayList) this.item;
                final MediaItem2 episode = (MediaItem2) this.extra;
                final EpisodeSelector.AnimeSection holder = chooser.holder;
                ViewUtils.playSerieEpisode(holder.this$0.context, ((StreamLink) links.get(0)).url, episode, holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 5: {
                final ActionHandler handler = (ActionHandler) this.owner;
                final String label = (String) this.extra;
                final Season season = (Season) this.item;
                // The label from extra and the season from item are passed on, with the final flag
                // fixed to true for this mode.
                ViewUtils.startEpisodeStream(handler.context, label, handler.media, handler.settingsManager, season, true);
                this.dialog.dismiss();
                return;
            }
            case 6: {
                final ActionHandler.DetailsListener.ServerFragmentClickCallback callback = (ActionHandler.DetailsListener.ServerFragmentClickCallback) this.owner;
                final ArrayList links = (ArrayList) this.item;
                final Season season = (Season) this.extra;
                final ActionHandler.DetailsListener listener = callback.this$1;
                ViewUtils.streamEpisode(listener.this$0.context, ((StreamLink) links.get(0)).url, season, listener.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
            case 7: {
                final EpisodeQualityCallback callback = (EpisodeQualityCallback) this.owner;
                final MediaItem2 episode = (MediaItem2) this.item;
                final ArrayList links = (ArrayList) this.extra;
                final String url = ((StreamLink) links.get(0)).url;
                callback.activity.startStream(episode, url);
                this.dialog.dismiss();
                return;
            }
            default: {
                final DownloadSourcesCallback callback = (DownloadSourcesCallback) this.owner;
                final ArrayList links = (ArrayList) this.item;
                final SourceList sources = (SourceList) this.extra;
                // Context and settings are reached through a chain of enclosing holders starting
                // at the callback. The season is the first entry of sources.getSeasons().
                ViewUtils.playEpisode(callback.linkCallback.this$1.this$0.context, ((StreamLink) links.get(0)).url,
                        sources.getSeasons().get(0), callback.linkCallback.this$1.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * Stores mode exactly as given, so callers must place owner, item and extra where that mode's
     * branch casts them.
     */
    public ActionDialogClickListener(Object owner, Object item, Object extra, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 5 and stores label in extra and season in item, which is how the mode-5 branch
     * reads them.
     */
    public ActionDialogClickListener(ActionHandler handler, String label, Season season, Dialog dialog) {
        this.mode = 5;
        this.owner = handler;
        this.extra = label;
        this.item = season;
        this.dialog = dialog;
    }
}
