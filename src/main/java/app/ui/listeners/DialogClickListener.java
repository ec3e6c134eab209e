/*
 * Click handler for one entry of a stream-choice dialog. The type chosen at construction decides
 * how the stored holder and source are cast and which ViewUtils action runs: open in app, open
 * externally, cast, play through an episode holder, or download. Each branch takes the URL of the
 * StreamLink at index in items, except type 7, and hides the dialog after the action. The caller
 * must pair each type with the matching holder and source classes, since a mismatch fails with
 * ClassCastException at click time.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import extractor.ActionCallback;
import cast.CastSection;
import com.welredor.app.ui.seriedetails.PlaybackQualityCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import streams.StreamLink;
import episodes.Season;
import models.MediaItem2;
import media.MediaItem3;
import servers.ServerGroup;
import downloads.DownloadItem;
import settings.SettingsManager;
import content.SourceList;
import app.callbacks.ItemListHolder;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.QualitiesCallback;
import choices.ChoiceHolder;
import downloads.SourceChoiceHolder;
import utils.ViewUtils;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick; values outside 0 to 7 all fall to the default branch, which
     * expects a SourceChoiceHolder and a SourceList.
     */
    public final int actionType;
    public final ActionCallback.QualityCallback holder;
    public final Object source;
    /**
     * Choice list shown in the dialog; its elements are cast to StreamLink, and index must be a
     * valid position in it for every type but 7.
     */
    public final ArrayList items;
    /**
     * Position of the clicked entry; for type 7 it indexes the media item's download list instead
     * of items.
     */
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Object item;
        switch (actionType) {
            case 0: {
                ActionCallback.QualityCallback qualityCallback = holder;
                EpisodeListAdapter.ChoiceListener.SourceItemHolder sourceHolder = (EpisodeListAdapter.ChoiceListener.SourceItemHolder) qualityCallback;
                ArrayList arrayList = items;
                item = source;
                Season season = (Season) item;
                int index = this.index;
                // Type 0 opens the chosen link outside the app for the season, using context and
                // activityContext from the holder's adapter.
                ViewUtils.openStreamExternally(sourceHolder.parent.outer.context, ((StreamLink) arrayList.get(index)).url, season, sourceHolder.parent.outer.activityContext);
                this.dialog.hide();
                break;
            }
            case 1: {
                ActionCallback.QualityCallback qualityCallback2 = holder;
                QualityChoiceCallback choiceDialogHolder = (QualityChoiceCallback) qualityCallback2;
                ArrayList arrayList2 = items;
                item = source;
                Season season = (Season) item;
                int index = this.index;
                // Type 1 uses the same Season source but opens the link in the app, reaching the
                // adapter through the choice listener.
                ViewUtils.openStream(choiceDialogHolder.choiceListener.outer.context, ((StreamLink) arrayList2.get(index)).url, season, choiceDialogHolder.choiceListener.outer.activityContext);
                this.dialog.hide();
                break;
            }
            case 2: {
                ActionCallback.QualityCallback qualityCallback3 = holder;
                QualitiesCallback qualitiesCallback = (QualitiesCallback) qualityCallback3;
                ArrayList arrayList3 = items;
                item = source;
                MediaItem2 mediaItemEpisode = (MediaItem2) item;
                int index = this.index;
                String episodeUrl = ((StreamLink) arrayList3.get(index)).url;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = qualitiesCallback.holder;
                // Type 2 hands the episode and URL to the episode view holder's playAnime instead
                // of to ViewUtils.
                EpisodeAdapter.EpisodeViewHolder.playAnime(episodeViewHolder, mediaItemEpisode, episodeUrl);
                this.dialog.hide();
                break;
            }
            case 3: {
                ActionCallback.QualityCallback qualityCallback4 = holder;
                EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder episodeChoiceHolder = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder) qualityCallback4;
                ArrayList arrayList4 = items;
                item = source;
                MediaItem3 mediaItem3 = (MediaItem3) item;
                int index = this.index;
                // Type 3 needs a MediaItem3 whose first server group has at least one season; that
                // first season is the one opened, and the adapter's settingsManager is passed in
                // place of an activity context.
                ViewUtils.openStream(episodeChoiceHolder.parent.outer.context, ((StreamLink) arrayList4.get(index)).url, (Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0), episodeChoiceHolder.parent.outer.settingsManager);
                this.dialog.hide();
                break;
            }
            case 4: {
                ActionCallback.QualityCallback qualityCallback5 = holder;
                CastSection.CastSectionHandler.ItemHolder itemHolder = (CastSection.CastSectionHandler.ItemHolder) qualityCallback5;
                ArrayList arrayList5 = items;
                item = source;
                MediaItem3 mediaItem32 = (MediaItem3) item;
                int index = this.index;
                // Type 4 uses the same first-season lookup as type 3 but opens the link
                // externally.
                ViewUtils.openStreamExternally(itemHolder.parent.outer.context, ((StreamLink) arrayList5.get(index)).url, (Season) ((ServerGroup) mediaItem32.getServerGroups().get(0)).getSeasons().get(0), itemHolder.parent.outer.activityContext);
                this.dialog.hide();
                break;
            }
            case 5: {
                ActionCallback.QualityCallback qualityCallback6 = holder;
                ItemListHolder itemHolder2 = (ItemListHolder) qualityCallback6;
                ArrayList arrayList6 = items;
                item = source;
                Season season2 = (Season) item;
                int index = this.index;
                // Type 5 casts the chosen link for the season rather than opening it.
                ViewUtils.castStream(itemHolder2.detailsListener.outer.context, ((StreamLink) arrayList6.get(index)).url, season2, itemHolder2.detailsListener.outer.activityContext);
                this.dialog.hide();
                break;
            }
            case 6: {
                ActionCallback.QualityCallback qualityCallback7 = holder;
                PlaybackQualityCallback playbackQualityCallback = (PlaybackQualityCallback) qualityCallback7;
                ArrayList arrayList7 = items;
                item = source;
                SourceList hlsResolution = (SourceList) item;
                int index = this.index;
                // Opens the link once, with the first season, and hides the dialog. With no
                // seasons nothing opens and the dialog stays visible.
                for (Season season : hlsResolution.getSeasons()) {
                    SerieDetailsActivity.SerieDetailsActivityState state = playbackQualityCallback.context;
                    ViewUtils.openStream(state.activity, ((StreamLink) arrayList7.get(index)).url, season, state.activity.activityContext);
                    this.dialog.hide();
                    break;
                }
                break;
            }
            case 7: {
                ActionCallback.QualityCallback qualityCallback8 = holder;
                ChoiceHolder choiceHolder = (ChoiceHolder) qualityCallback8;
                ArrayList arrayList8 = items;
                item = source;
                MediaItem3 mediaItem33 = (MediaItem3) item;
                int index = this.index;
                Context context = choiceHolder.observer.parent.outer.context;
                // Type 7 always downloads the first link's URL while index picks the download
                // entry, so with index 2 the URL of items[0] goes with getDownloads().get(2).
                String url = ((StreamLink) arrayList8.get(0)).url;
                SettingsManager activityContext = choiceHolder.observer.parent.outer.activityContext;
                ViewUtils.downloadStream(context, url, mediaItem33, (DownloadItem) mediaItem33.getDownloads().get(index));
                this.dialog.hide();
                break;
            }
            default: {
                ActionCallback.QualityCallback qualityCallback9 = holder;
                SourceChoiceHolder sourceChoiceHolder = (SourceChoiceHolder) qualityCallback9;
                ArrayList arrayList9 = items;
                item = source;
                SourceList sourceList = (SourceList) item;
                int index = this.index;
                // Default branch opens the link in the app for the first season of the SourceList,
                // which must not be empty.
                ViewUtils.openStream(sourceChoiceHolder.observer.parent.outer.context, ((StreamLink) arrayList9.get(index)).url, (Season) sourceList.getSeasons().get(0), sourceChoiceHolder.observer.parent.outer.activityContext);
                this.dialog.hide();
                break;
            }
        }
    }

    /**
     * Constructor for any type; the argument order is holder, source, items, index, dialog, type.
     */
    public DialogClickListener(ActionCallback.QualityCallback qualityCallback, Object obj, ArrayList arrayList, int i9, Dialog dialog, int i10) {
        this.actionType = i10;
        this.holder = qualityCallback;
        this.source = obj;
        this.items = arrayList;
        this.index = i9;
        this.dialog = dialog;
    }

    /**
     * Fixed to type 7, the download action.
     */
    public DialogClickListener(ChoiceHolder choiceHolder, ArrayList arrayList, MediaItem3 item, int i9, Dialog dialog) {
        this.actionType = 7;
        this.holder = choiceHolder;
        this.items = arrayList;
        this.source = item;
        this.index = i9;
        this.dialog = dialog;
    }


    /**
     * Sets the same fields as the first constructor but takes items and index before the source,
     * so callers choose between them by argument order alone.
     */
    public DialogClickListener(ActionCallback.QualityCallback qualityCallback, ArrayList arrayList, int i9, Object obj, Dialog dialog, int i10) {
        this.actionType = i10;
        this.holder = qualityCallback;
        this.items = arrayList;
        this.index = i9;
        this.source = obj;
        this.dialog = dialog;
    }
}
