/*
 * Routes a tap on one entry of a link-choice dialog back to whatever opened the dialog, then hides
 * the dialog. The constructor stores an owner (target), the choices (payload), a context object
 * (extra), the tapped index and an action code. onClick casts these back to the types that code
 * expects. It then either starts a stream, cast, download or movie through ViewUtils, using the
 * owner's context and options, or hands the pick to an owner callback. Every branch ends with
 * dialog.hide().
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import downloads.DownloadAdapter;
import downloads.QualityPresenter;
import downloads.SourceChoiceHolder;
import app.ui.callbacks2.EpisodeAdapter2;
import streams.StreamLink;
import app.callbacks.ItemListHolder;
import media.MediaItem3;
import models.MediaItem2;
import extractor.ActionCallback;
import cast.CastSection;
import episodes.Season;
import content.SourceList;
import utils.ViewUtils;

/**
 * Handles a pick in a link chooser dialog; {@code action} selects which owner gets the chosen link.
 */
public final class ChoiceClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 8 have their own branch in onClick, and any other value reaches the default
     * branch. The objects passed in must match the code's casts, or onClick throws
     * ClassCastException.
     */
    public final int action;
    /**
     * The owner of the dialog; it supplies the context and options used to start playback, or
     * receives the pick.
     */
    public final Object target;
    /**
     * For most actions this is a list of StreamLink, indexed by index. For action 6 it is a
     * MediaItem3, and for action 8 it is a SourceList.
     */
    public final Object payload;
    public final Dialog dialog;
    /**
     * Position of the tapped entry in the choice list.
     */
    public final int index;

    /**
     * Holds a Season, MediaItem3, SourceList, MediaItem2 or String, depending on action.
     */
    public final Object extra;

    /**
     * The index comes before extra here but after it in the next constructor, so callers must
     * match the argument order to the overload.
     */
    public ChoiceClickListener(ActionCallback.Callback target, ArrayList payload, int index, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * General form for owners and payloads of any type, such as the activity in action 6 or the
     * SourceList in action 8.
     */
    public ChoiceClickListener(Object target, Object payload, Object extra, int index, Dialog dialog,int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Fixes action to 3, so a tap passes the chosen url to the owner's parentHolder.onLinkChosen
     * instead of starting anything here.
     */
    public ChoiceClickListener(CastSection.CastSectionHandler.SourceClickCallback target, MediaItem3 extra, ArrayList ownedGroups, int index, Dialog dialog) {
        this.action = 3;
        this.target = target;
        this.extra = extra;
        this.payload = ownedGroups;
        this.index = index;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View it) {
        switch (action){

            // Plays the chosen url for the Season in extra, reaching context and options through
            // the ChoiceListener held by the QualityChoiceCallback.
            case 0:{
                ArrayList list = (ArrayList) payload;
                Season season = (Season) extra;
                EpisodeListAdapter.ChoiceListener presenter = ((QualityChoiceCallback) target).choiceListener;


                ViewUtils.startEpisodeStream(presenter.parent.context
                        , ((StreamLink)list.get(index)).url,
                        season, presenter.parent.options);


                // hide() keeps the Dialog instance, so the same dialog can be shown again.
                dialog.hide();

                break;
            }

            // Cases 1, 2 and 4 use the first season of the first season group of the MediaItem3.
            // Empty groups throw IndexOutOfBoundsException before the dialog is hidden.
            case 1:{
                ArrayList list = (ArrayList) payload;
                MediaItem3 container = (MediaItem3)extra;
                EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder presenter = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder)target;


                ViewUtils.startEpisodeStream(presenter.parentHolder.parent.context,
                        ((StreamLink)list.get(index)).url,
                        (Season) container.getSeasonGroups().get(0).getSeasons().get(0),
                        presenter.parentHolder.parent.options);

                dialog.hide();

                break;
            }

            // Same season lookup as case 1, but it casts the stream through startEpisodeCast, with
            // the owner reached through captured.parent.
            case 2:{
                ArrayList list = (ArrayList) payload;
                MediaItem3 container = (MediaItem3)extra;
                CastSection.CastSectionHandler.SeasonClickCallback presenter = (CastSection.CastSectionHandler.SeasonClickCallback) target;

                ViewUtils.startEpisodeCast(presenter.captured.parent.context,
                        ((StreamLink)list.get(index)).url,
                        (Season) container.getSeasonGroups().get(0).getSeasons().get(0),
                        presenter.captured.parent.options);


                dialog.hide();

                break;
            }

            case 3:{
                CastSection.CastSectionHandler.SourceClickCallback openSourceOption = (CastSection.CastSectionHandler.SourceClickCallback) this.target;
                MediaItem3 file = (MediaItem3) this.extra;
                ArrayList list = (ArrayList) this.payload;

                // Chosen url and the item's file name go to the owner together, so the owner needs
                // no further lookup.
                String link = ((StreamLink)list.get(index)).url;
                String fileName = file.getFileName();

                openSourceOption.parentHolder.onLinkChosen(file,link,fileName);
                dialog.hide();



                break;
            }

            // Downloads rather than plays the chosen url for the item's first season.
            case 4:{
                ArrayList list = (ArrayList) payload;
                MediaItem3 extra = (MediaItem3)this.extra;
                CastSection.CastSectionHandler.EpisodeClickCallback presenter = (CastSection.CastSectionHandler.EpisodeClickCallback)target;


                ViewUtils.startEpisodeDownload(presenter.parentHolder.parent.context,
                        ((StreamLink)list.get(index)).url,
                        (Season) extra.getSeasonGroups().get(0).getSeasons().get(0),
                        presenter.parentHolder.parent.options);


                dialog.hide();

                break;
            }

            // Downloads the chosen url for the Season given directly in extra, with context and
            // options taken from the ItemListHolder's choiceListener.
            case 5:{

                ArrayList list = (ArrayList) payload;
                Season season = (Season)extra;
                ItemListHolder holder = (ItemListHolder)target;


                ViewUtils.startEpisodeDownload(holder.choiceListener.parent.context,
                        ((StreamLink)list.get(index)).url,
                        season,
                        holder.choiceListener.parent.options);

                dialog.hide();

                break;
            }

            case 6:{
                // Here payload is the MediaItem3 and extra a String. Only the index is passed, and
                // the activity resolves the stream itself.
                StreamingetailsActivity presenter = (StreamingetailsActivity)target;

                (presenter).onStreamSelected(index,(MediaItem3)payload,(String)extra);

                dialog.hide();

                break;
            }

            case 7:{

                // Starts a movie stream for the MediaItem3 in extra, with context and options from
                // the presenter's itemHolder chain.
                QualityPresenter qualityPresenter = (QualityPresenter)target;
                ArrayList urlList = (ArrayList)payload;
                MediaItem3 link = (MediaItem3)extra;

                link.getVideos().get(index);

                ViewUtils.startMovieStream(qualityPresenter.itemHolder.parentHolder.parent.context,
                        ((StreamLink)urlList.get(0)).url,
                        link,
                        qualityPresenter.itemHolder.parentHolder.parent.options);

                dialog.hide();

                break;
            }

            case 8:{
                DownloadAdapter.DownloadAdapterHolder.VideoClickCallback presenter = (DownloadAdapter.DownloadAdapterHolder.VideoClickCallback)target;
                SourceList data = (SourceList)payload;
                MediaItem2 metadata = (MediaItem2)extra;


                // Reads the id of the video at index in the first season of the SourceList. The
                // static onVideoSelected then gets that id along with the list, the MediaItem2 and
                // the index.
                String uniqueId = ((Season)data.getSeasons().get(0)).getVideos().get(index).getId();
                DownloadAdapter.DownloadAdapterHolder.onVideoSelected(presenter.parentHolder,data,metadata,index,uniqueId);
                dialog.hide();

                break;
            }

            default:{


                // Any action outside 0 to 8 lands here and plays the chosen url for the first
                // season of the SourceList in extra.
                SourceChoiceHolder holder = (SourceChoiceHolder)target;
                ArrayList data = (ArrayList)payload;
                SourceList container = (SourceList)extra;


                ViewUtils.startEpisodeStream(holder.itemHolder.parentHolder.parent.context,
                        ((StreamLink)data.get(index)).url,
                        (Season)container.getSeasons().get(0),
                        holder.itemHolder.parentHolder.parent.options);

                dialog.hide();

                break;
            }
        }
    }

}
