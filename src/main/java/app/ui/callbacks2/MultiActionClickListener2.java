/*
 * Handles a tap on one entry of a source or quality list and dismisses the dialog after routing
 * the choice. An action code from 0 upward sends it to playback, download, season streaming or an
 * external video app. Three constructors fill the same fields in different argument orders.
 * Whether data or extra holds the media item, and which holds the list, depends on the action, and
 * onClick casts owner, data and extra to the types its case expects. index selects the tapped
 * entry in that list.
 */
package app.ui.callbacks2;


import extractor.ActionCallback;
import com.welredor.app.ui.seriedetails.PlaybackQualityFallbackCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import downloads.DownloadAdapter;
import details.DownloadViewHolder;
import downloads.SourcePlaybackHost;
import downloads.DownloadItem;
import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import dialogs.DialogUtils;
import library.LibraryAdapter;
import models.MediaItem2;
import media.MediaItem3;
import servers.ServerGroup;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * owner, data and extra are untyped. Each must have the runtime type the chosen action casts
     * it to, or onClick throws ClassCastException.
     */
    public final Object owner;
    public final Object extra;
    public final Object data;
    public final int index;
    public final Dialog dialog;
    public final int actionType;

    /**
     * Stores the media item in data and the list in extra. This matches actions 0, 1 and 4, which
     * read data as a MediaItem2.
     */
    public MultiActionClickListener2(final int index, final int action, final Dialog dialog, final ActionCallback.QualityCallback obj, final MediaItem2 movie, final ArrayList extra) {
        this.actionType = action;
        this.owner = obj;
        this.extra = extra;
        this.index = index;
        this.data = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionType) {
            case 0: {
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) this.owner;
                MediaItem2 movie = (MediaItem2) this.data;
                SourceList sources = (SourceList) this.extra;
                // Takes the URL of the episode at index within the first season of the SourceList,
                // so index must be inside that season's episode list.
                final String episodeUrl = ((Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(this.index)).getUrl();
                CommentsFragment.PlayerFragmentCallback.playStream(streamSourceObserver.holder, movie, episodeUrl);
                this.dialog.dismiss();
                break;
            }
            case 1: {
                final QualitySelectListener selectListener = (QualitySelectListener) this.owner;
                final ArrayList sources1 = (ArrayList) this.extra;
                final MediaItem2 ep = (MediaItem2) this.data;
                final EpisodeAdapter.EpisodeViewHolder viewHolder = selectListener.presenter;
                ViewUtils.openEpisodeStream(viewHolder.outer.context, ((StreamLink) sources1.get(index)).url, ep, viewHolder.outer.settingsManager);
                this.dialog.dismiss();
                break;
            }
            case 2: {
                final DetailFragment.DetailSourceListener.SourceSelectListener selectListener = (DetailFragment.DetailSourceListener.SourceSelectListener) this.owner;
                // Here data is the list and extra is the MediaItem3, the reverse of cases 0 and 1.
                // Action 6, action 7 and the default use the same order.
                final ArrayList sources2 = (ArrayList) this.data;
                final MediaItem3 ep4 = (MediaItem3) this.extra;
                final DetailFragment.DetailSourceListener sourceListener = selectListener.parent;
                // The season passed along is always the first season of the first server group,
                // whatever entry was tapped. Only the URL depends on index.
                ViewUtils.openSeasonLink(sourceListener.outer.context, ((StreamLink) sources2.get(index)).url, (Season) ((ServerGroup) ep4.getServerGroups().get(0)).getSeasons().get(0), sourceListener.outer.settingsManager);
                this.dialog.dismiss();
                break;
            }
            case 3: {
                final EpisodeSelector.AnimeSection callbacks = (EpisodeSelector.AnimeSection) this.owner;
                final MediaItem2 episode = (MediaItem2) this.data;
                // For action 3, extra is a String link rather than a list. The whole choice,
                // including index, is handed to AnimeSection.playSource.
                final String link = (String) this.extra;
                callbacks.playSource(this.index, episode, link);
                this.dialog.dismiss();
                break;
            }
            case 4: {
                final StreamChooser chooser = (StreamChooser) this.owner;
                final ArrayList links = (ArrayList) this.extra;
                final MediaItem2 episode = (MediaItem2) this.data;
                final EpisodeSelector.AnimeSection callbacks = chooser.holder;
                ViewUtils.openEpisodeStream(callbacks.outer.context, ((StreamLink) links.get(this.index)).url, episode, callbacks.outer.settingsManager);
                this.dialog.dismiss();
                break;
            }
            case 5: {
                final LibraryAdapter.LibraryViewHolder.DownloadHost listener = (LibraryAdapter.LibraryViewHolder.DownloadHost) this.owner;
                final MediaItem3 movie1 = (MediaItem3) this.data;
                final ArrayList sources3 = (ArrayList) this.extra;
                // Starts a download with the tapped link's URL, and passes the item's own link as
                // a further argument.
                listener.host.startDownload(movie1, ((StreamLink) sources3.get(index)).url, movie1.getLink());
                this.dialog.dismiss();
                break;
            }
            case 6: {
                final PlaybackQualityFallbackCallback handler = (PlaybackQualityFallbackCallback) this.owner;
                final ArrayList sources4 = (ArrayList) this.data;
                final MediaItem2 episode = (MediaItem2) this.extra;
                final Intent promptIntent = new Intent("android.intent.action.VIEW");
                final Uri videoUri = Uri.parse(((StreamLink) sources4.get(index)).url);
                promptIntent.setDataAndType(videoUri, "video/*");
                promptIntent.setPackage("com.mxtech.videoplayer.ad");
                promptIntent.putExtra("title", episode.getName());
                final Bundle headers = android.support.v4.media.a_2.d(promptIntent, "poster", episode.getPosterPath());
                final SerieDetailsActivity activity = handler.context.activity;
                // The activity's user agent goes into the headers Bundle. That Bundle is attached
                // under both the platform HTTP-headers key and a plain "headers" key.
                DialogUtils.putHeader(activity.userAgent, headers, "User-Agent");
                promptIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                promptIntent.putExtra("headers", headers);
                promptIntent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(promptIntent);
                    // The dialog is dismissed only after a successful launch. In the store fallback
                    // it stays open.
                    this.dialog.dismiss();
                } catch (ActivityNotFoundException nfe) {
                    // MX Player is not installed: open its store page
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    android.support.v4.media.d_2.l("market://details?id=com.mxtech.videoplayer.ad", intent2, activity, intent2);
                }
                break;
            }
            case 7: {
                final DownloadViewHolder listener2 = (DownloadViewHolder) this.owner;
                final ArrayList sources5 = (ArrayList) this.data;
                final MediaItem3 movie2 = (MediaItem3) this.extra;
                final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder actionHolder = listener2.holder;
                final DownloadAdapter.DownloadAdapterHolder dahInstance = actionHolder.parent;
                // The DownloadItem passed along is the first entry of getDownloads(), regardless
                // of index.
                ViewUtils.openDownload(dahInstance.outer.context, ((StreamLink) sources5.get(index)).url, movie2, (DownloadItem) movie2.getDownloads().get(0));
                this.dialog.dismiss();
                break;
            }
            // Any action value outside 0 through 7 ends here, for example 8. It streams the tapped
            // URL with the first season of the SourceList held in extra.
            default: {
                final SourcePlaybackHost playbackHost = (SourcePlaybackHost) this.owner;
                final ArrayList links = (ArrayList) this.data;
                final SourceList sourceList = (SourceList) this.extra;
                final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder actionHolder = playbackHost.holder;
                DownloadAdapter.DownloadAdapterHolder dahInstance2 = actionHolder.parent;
                ViewUtils.openSeasonStream(dahInstance2.outer.context, ((StreamLink) links.get(this.index)).url, (Season) sourceList.getSeasons().get(0), dahInstance2.outer.settingsManager);
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Stores the list in data and the extra object in extra, the order used by action 2, action 6,
     * action 7 and the default.
     */
    public MultiActionClickListener2(final ActionCallback.QualityCallback obj, final ArrayList sources, final int index, final Object extra, final Dialog dialog, final int action) {
        this.actionType = action;
        this.owner = obj;
        this.data = sources;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * General form: data receives a Parcelable media item and extra receives any object. This
     * covers action 3, where extra is a String, and action 5, where data is a MediaItem3.
     */
    public MultiActionClickListener2(final Object obj, final Parcelable movie, final Object extra, final int index, final Dialog dialog, final int action) {
        this.actionType = action;
        this.owner = obj;
        this.data = movie;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }
}
