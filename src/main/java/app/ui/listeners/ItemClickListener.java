/*
 * Click handler for one entry of a stream-choice dialog. actionType, set at construction, decides
 * how holder and source are cast and whether the StreamLink at index in items is opened in the
 * app, opened externally, cast, or opened as an episode stream; the dialog is hidden after each
 * action. Holder and source must match the classes the chosen type expects, or the click fails
 * with ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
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
import content.SourceList;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.QualitiesCallback;
import downloads.SourceChoiceHolder;
import utils.ViewUtils;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 each pick their own branch; every other value goes to the default branch,
     * which casts from a SourceList.
     */
    public final int actionType;
    public final ActionCallback.QualityCallback holder;
    public final ArrayList items;
    /**
     * Position of the chosen link; every branch reads items.get(index), so it must lie within the
     * bounds of items.
     */
    public final int index;
    /**
     * A Season, MediaItem2, MediaItem3 or SourceList depending on actionType; the branch resolves
     * from it the season to play.
     */
    public final Object source;
    public final Dialog dialog;

    @Override
    public final void onClick( View it) {
        Object obj;
        Object mediaItem3;
        switch (actionType) {
            case 0: {
                obj = source;
                mediaItem3 = holder;
                EpisodeListAdapter.ChoiceListener.SourceItemHolder sourceItemHolder = (EpisodeListAdapter.ChoiceListener.SourceItemHolder) mediaItem3;
                Season mediaItemChoice = (Season) obj;
                // Type 0 opens the chosen link in the app for the Season source.
                ViewUtils.openStream(sourceItemHolder.parent.outer.context, ((StreamLink) items.get(index)).url, mediaItemChoice, sourceItemHolder.parent.outer.activityContext);
                dialog.hide();
                break;
            }
            case 1: {
                obj = source;
                mediaItem3 = holder;
                QualityChoiceCallback choiceDialogHolder = (QualityChoiceCallback) mediaItem3;
                Season mediaItemChoice = (Season) obj;
                // Type 1 casts with the same Season source, reaching the adapter through the
                // callback's holder field.
                ViewUtils.castStream(choiceDialogHolder.holder.outer.context, ((StreamLink) items.get(index)).url, mediaItemChoice, choiceDialogHolder.holder.outer.activityContext);
                dialog.hide();
                break;
            }
            case 2: {
                obj = source;
                mediaItem3 = holder;
                QualitiesCallback qualitiesCallback = (QualitiesCallback) mediaItem3;
                MediaItem2 mediaItemEpisode = (MediaItem2) obj;
                // Type 2 opens the link as an episode stream for the MediaItem2, passing the
                // adapter's appConfig.
                ViewUtils.openEpisodeStream(qualitiesCallback.holder.outer.context, ((StreamLink) items.get(index)).url, mediaItemEpisode, qualitiesCallback.holder.outer.appConfig);
                dialog.hide();
                break;
            }
            case 3: {
                obj = source;
                mediaItem3 = holder;
                EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback episodeStreamSourceCallback = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback) mediaItem3;
                MediaItem3 mediaItem3Impl = (MediaItem3) obj;
                // Types 3 to 5 take a MediaItem3 and use the first season of its first server
                // group, so both lists must be non-empty; type 3 opens externally and passes
                // settingsManager.
                ViewUtils.openStreamExternally(episodeStreamSourceCallback.adapterHolder.outer.context, ((StreamLink) items.get(index)).url, (Season) ((ServerGroup) mediaItem3Impl.getServerGroups().get(0)).getSeasons().get(0), episodeStreamSourceCallback.adapterHolder.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                obj = source;
                mediaItem3 = holder;
                EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder episodeChoiceHolder = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder) mediaItem3;
                MediaItem3 mediaItem32 = (MediaItem3) obj;
                // Type 4 casts the link, again passing settingsManager rather than an activity
                // context.
                ViewUtils.castStream(episodeChoiceHolder.parent.outer.context, ((StreamLink) items.get(index)).url, (Season) ((ServerGroup) mediaItem32.getServerGroups().get(0)).getSeasons().get(0), episodeChoiceHolder.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 5: {
                mediaItem3 = holder;
                obj = source;
                CastSection.CastSectionHandler.ItemHolder itemHolder = (CastSection.CastSectionHandler.ItemHolder) mediaItem3;
                MediaItem3 mediaItem33 = (MediaItem3) obj;
                // Type 5 opens in the app through the cast section's item holder and its
                // activityContext.
                ViewUtils.openStream(itemHolder.parent.outer.context, ((StreamLink) items.get(index)).url, (Season) ((ServerGroup) mediaItem33.getServerGroups().get(0)).getSeasons().get(0), itemHolder.parent.outer.activityContext);
                dialog.hide();
                break;
            }
            case 6: {
                mediaItem3 = holder;
                obj = source;
                PlaybackQualityCallback playbackQualityCallback = (PlaybackQualityCallback) mediaItem3;
                SourceList hlsResolution = (SourceList) obj;
                // Casts the chosen link once, with the first season. An empty season list casts
                // nothing and leaves the dialog showing.
                for (Season season : hlsResolution.getSeasons()) {
                    SerieDetailsActivity.SerieDetailsActivityState state = playbackQualityCallback.context;
                    ViewUtils.castStream(state.activity, ((StreamLink) items.get(index)).url, season, state.activity.activityContext);
                    dialog.hide();
                    break;
                }
                break;
            }
            default: {
                mediaItem3 = holder;
                obj = source;
                SourceChoiceHolder sourceChoiceHolder = (SourceChoiceHolder) mediaItem3;
                SourceList sourceList = (SourceList) obj;
                // Default branch casts for the first season of the SourceList, which must contain
                // at least one.
                ViewUtils.castStream(sourceChoiceHolder.observer.parent.outer.context, ((StreamLink) items.get(index)).url, (Season) sourceList.getSeasons().get(0), sourceChoiceHolder.observer.parent.outer.activityContext);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Fixed to type 6, the playback-quality cast that iterates the SourceList's seasons.
     */
    public ItemClickListener(PlaybackQualityCallback playbackQualityCallback, SourceList hlsResolution, ArrayList arrayList, int i9, Dialog dialog) {
        this.actionType = 6;
        this.holder = playbackQualityCallback;
        this.source = hlsResolution;
        this.items = arrayList;
        this.index = i9;
        this.dialog = dialog;
    }

    /**
     * General constructor: holder, items, index, source, dialog, then the type.
     */
    public ItemClickListener(ActionCallback.QualityCallback qualityCallback, ArrayList arrayList, int i9, Object obj, Dialog dialog, int i10) {
        this.actionType = i10;
        this.holder = qualityCallback;
        this.items = arrayList;
        this.index = i9;
        this.source = obj;
        this.dialog = dialog;
    }
}
