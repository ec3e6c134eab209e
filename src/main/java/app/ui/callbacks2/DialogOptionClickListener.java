/*
 * Handles a tap on one option of a choice dialog: it opens, downloads or reports the chosen
 * stream, then dismisses the dialog. The mode picks one of ten branches, and each branch casts the
 * untyped state, items and data fields to the types that branch expects. Whoever builds the
 * listener must therefore pass objects that match the mode, or onClick throws ClassCastException.
 * The two typed constructors fix the mode at 5 and 6, while the general constructor takes it as an
 * argument.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callbacks.ActionHandler.DetailsListener;
import app.callbacks.ActionHandler.DetailsListener.ServerFragmentClickCallback;
import app.callbacks.EpisodeQualityCallback;
import app.callbacks.ItemListHolder;

import cast.CastSection.CastSectionHandler;
import cast.CastSection.CastSectionHandler.CastSectionClickHandler;
import cast.CastSection.CastSectionHandler.EpisodeClickCallback;
import cast.CastSection.CastSectionHandler.SeriesClickHandler;

import settings.SettingsManager;
import downloads.DownloadItem;
import episodes.EpisodeListOwner;
import media.MediaItem3;
import models.MediaItem2;
import episodes.Season;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * The callback or handler whose fragment, section or adapter supplies the context and settings
     * used by the action.
     */
    public final Object state;

    /**
     * Usually a list of StreamLink objects; in mode 2 it is the MediaItem3 card instead.
     */
    public final Object items;

    public final Object data;

    /**
     * Position of the chosen option; what it indexes depends on the mode.
     */
    public final int index;

    public final int mode;

    /**
     * The argument order here differs from the field order: index comes before data, and mode is
     * last.
     */
    public DialogOptionClickListener(Object state, Object items, int index, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.state = state;
        this.items = items;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(SeriesClickHandler seriesClickHandler, ArrayList arrayList, MediaItem3 card, int index, Dialog dialog) {
        this.mode = 5;
        this.state = seriesClickHandler;
        this.items = arrayList;
        this.data = card;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Unlike the mode 5 constructor, this one puts the Season into data and the list into items.
     */
    public DialogOptionClickListener(ServerFragmentClickCallback callback, Season season, int index, ArrayList arrayList, Dialog dialog) {
        this.mode = 6;
        this.state = callback;
        this.data = season;
        this.index = index;
        this.items = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamSelectListener2 closedCallback = (StreamSelectListener2) this.state;
                ArrayList arrayList = (ArrayList) this.items;
                MediaItem2 episode = (MediaItem2) this.data;
                // index selects the link in items and must be less than its size, or get throws
                // IndexOutOfBoundsException. The dialog is dismissed only after the link opens.
                ViewUtils.openEpisode(closedCallback.parent.fragment.context, ((StreamLink) arrayList.get(this.index)).url, episode, closedCallback.parent.fragment.settingsManager);
                this.dialog.dismiss();
                return;
            case 1:
                CastPlaybackCallback playbackCallback = (CastPlaybackCallback) this.state;
                ArrayList arrayList2 = (ArrayList) this.items;
                MediaItem3 card = (MediaItem3) this.data;
                // Needs at least one server group holding at least one season, since the first
                // season of the first group is passed to openSeason.
                ViewUtils.openSeason(playbackCallback.listener.fragment.context, ((StreamLink) arrayList2.get(this.index)).url, card.getServerGroups().get(0).getSeasons().get(0), playbackCallback.listener.fragment.activityContext);
                this.dialog.dismiss();
                return;
            case 2:
                CastSectionHandler sectionHandler = (CastSectionHandler) this.state;
                MediaItem3 card2 = (MediaItem3) this.items;
                DownloadItem downloadItem = (DownloadItem) this.data;
                // Here index picks from the card's downloads rather than from a link list, and
                // data supplies the DownloadItem passed along.
                ViewUtils.downloadEpisode(sectionHandler.castSection.context, card2.getDownloads().get(this.index).getUrl(), card2, downloadItem);
                this.dialog.dismiss();
                return;
            case 3:
                CastSectionClickHandler sectionClickHandler = (CastSectionClickHandler) this.state;
                ArrayList arrayList3 = (ArrayList) this.items;
                MediaItem3 card3 = (MediaItem3) this.data;
                // As in mode 1, the first season of the first server group is used, and index only
                // selects the link.
                ViewUtils.openStream(sectionClickHandler.handler.castSection.context, ((StreamLink) arrayList3.get(this.index)).url, card3.getServerGroups().get(0).getSeasons().get(0), sectionClickHandler.handler.castSection.activityContext);
                this.dialog.dismiss();
                return;
            case 4:
                EpisodeClickCallback episodeCallback = (EpisodeClickCallback) this.state;
                ArrayList arrayList4 = (ArrayList) this.items;
                MediaItem3 card4 = (MediaItem3) this.data;
                ViewUtils.openSeries(episodeCallback.handler.castSection.context, ((StreamLink) arrayList4.get(this.index)).url, card4.getServerGroups().get(0).getSeasons().get(0), episodeCallback.handler.castSection.activityContext);
                this.dialog.dismiss();
                return;
            case 5:
                SeriesClickHandler seriesHandler = (SeriesClickHandler) this.state;
                ArrayList arrayList5 = (ArrayList) this.items;
                MediaItem3 card5 = (MediaItem3) this.data;
                Context context = seriesHandler.handler.castSection.context;
                // The URL comes from the first entry of items, not from index; the downloads
                // lookup below still needs more than index entries, or get throws.
                String str = ((StreamLink) arrayList5.get(0)).url;
                SettingsManager activityContext = seriesHandler.handler.castSection.activityContext;
                DownloadItem downloadItem2 = card5.getDownloads().get(this.index);
                ViewUtils.openMovie(context, str, card5, activityContext);
                this.dialog.dismiss();
                return;
            case 6:
                ServerFragmentClickCallback serverCallback = (ServerFragmentClickCallback) this.state;
                Season season = (Season) this.data;
                ArrayList arrayList6 = (ArrayList) this.items;
                // The first link's URL is passed on together with the season's first episode, so
                // the season needs at least one episode; index is forwarded unchanged to
                // onServerSelected.
                String str2 = ((StreamLink) arrayList6.get(0)).url;
                DetailsListener selectionListener = serverCallback.listener;
                selectionListener.onServerSelected(this.index, season, season.getEpisodes().get(0), str2);
                this.dialog.dismiss();
                return;
            case 7:
                ItemListHolder holder = (ItemListHolder) this.state;
                ArrayList arrayList7 = (ArrayList) this.items;
                Season season2 = (Season) this.data;
                // The context and settings for openSeries come from the adapter behind the
                // holder's detailsListener.
                app.ui.listeners.EpisodeListAdapter.ChoiceListener detailsListener = holder.detailsListener;
                ViewUtils.openSeries(detailsListener.adapter.context, ((StreamLink) arrayList7.get(this.index)).url, season2, detailsListener.adapter.activityContext);
                this.dialog.dismiss();
                return;
            case 8:
                EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback) this.state;
                ArrayList arrayList8 = (ArrayList) this.items;
                MediaItem2 episode2 = (MediaItem2) this.data;
                // qualityCallback.activity serves both as the Context and as the holder of the
                // settings object.
                ViewUtils.openEpisode(qualityCallback.activity, ((StreamLink) arrayList8.get(this.index)).url, episode2, qualityCallback.activity.activityContext);
                this.dialog.dismiss();
                return;
            // Any mode outside 0 to 8 lands here, so a wrong mode surfaces as a ClassCastException
            // on state. The first source of the SourceList is opened with the chosen link.
            default:
                EpisodeListOwner listOwner = (EpisodeListOwner) this.state;
                ArrayList arrayList9 = (ArrayList) this.items;
                SourceList sources = (SourceList) this.data;
                ViewUtils.openSeason(listOwner.observer.owner.adapter.context, ((StreamLink) arrayList9.get(this.index)).url, sources.getSources().get(0), listOwner.observer.owner.adapter.settingsManager);
                this.dialog.dismiss();
                return;
        }
    }
}
