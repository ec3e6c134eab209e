/*
 * Routes a click on one entry of a stream-choice dialog to the action chosen when the listener was
 * built: play in an external player, stream, cast, download or hand the link to a callback. The
 * constructors only store an owner, a list of links or sources, a media model, the clicked
 * position, the dialog and an action code. onClick switches on that code, casts the Object fields
 * back to the types that branch expects, reads the entry at position and hides the dialog once the
 * work is handed off. Owner, items and model must therefore match the action, or a cast throws
 * when the user clicks.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cast.CastSection.CastSectionHandler;
import cast.CastSection.CastSectionHandler.CastSectionClickHandler;
import cast.CastSection.CastSectionHandler.DownloadHost;
import cast.CastSection.CastSectionHandler.EpisodeClickCallback;
import cast.CastSection.CastSectionHandler.SeriesClickHandler;

import app.callbacks.ActionHandler.DetailsListener;
import app.callbacks.ActionHandler.DetailsListener.ServerFragmentClickCallback;
import app.callbacks.EpisodeQualityCallback;

import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder.SourceSelectHandler;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder.StreamSourceCallback;
import app.ui.callbacks2.CommentsFragment;
import app.ui.callbacks2.StreamSelectListener2;
import app.ui.callbacks2.StreamSourceObserver;

import downloads.DownloadRepository;
import downloads.EpisodeListOwner;

import base.CallbackWrapper;
import dialogs.DialogUtils;
import models.MediaItem2;
import media.MediaItem3;
import app.data.episode.EpisodeInfo;
import models.MediaItem2;
import episodes.Season;
import content.SourceList;
import settings.SettingsManager;
import streams.StreamLink;
import extractor.ActionCallback;
import utils.ViewUtils;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

public final class MultiActionClickListener2 implements View.OnClickListener {

    /**
     * These are stored as Object so one class can serve every action, and each switch branch casts
     * them back. A mismatched combination is not caught at construction; it fails with
     * ClassCastException only at click time.
     */
    public final Object owner, items, model;
    public final Dialog dialog;
    /**
     * action picks the switch branch, and any value outside 0 to 11 falls to the default branch.
     * position indexes the link list (for action 2, the first season's videos), so it must be
     * within that list's bounds.
     */
    public final int action, position;

    /**
     * The caller chooses action here, so the owner passed must be castable to the type that branch
     * expects.
     */
    public MultiActionClickListener2(ActionCallback.ExtractionListener owner, ArrayList<StreamLink> items, MediaItem3 model, int position, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.items = items;
        this.model = model;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes action to 7, the branch that passes the chosen link and the series title to the
     * owner's handler.
     */
    public MultiActionClickListener2(EpisodeClickCallback owner, MediaItem3 model, ArrayList<StreamLink> items, int position, Dialog dialog) {
        this.action = 7;
        this.owner = owner;
        this.model = model;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Untyped form for branches whose owner and model types differ from the other constructors;
     * nothing ties these arguments to action.
     */
    public MultiActionClickListener2(Object owner, Object items, int position, Object model, Dialog dialog, int action) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.model = model;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {

        // Every branch ends with break, so exactly one action runs per click.
        switch (action) {
            case 0: {
                AnimeDetailsHolder holder = (AnimeDetailsHolder) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem2 season = (MediaItem2) model;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The chosen link's URL goes out as a video MIME type. Because setPackage limits
                // resolution to that one app, the intent fails instead of showing a chooser when
                // the app is absent.
                intent.setDataAndType(Uri.parse(links.get(position).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", season.getTitle());
                Bundle bundle = android.support.v4.media.a_2.d(intent, "poster", season.getPoster());
                AnimeDetailsActivity activity = holder.parent.activity;
                // The bundle returned above is passed here with the activity's user agent and the
                // User-Agent key. It is then attached under two extra keys, the HTTP headers one
                // and a plain headers one.
                DialogUtils.putString(activity.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after startActivity returns. If no matching app
                    // exists, the exception skips this, and the dialog stays open while the store
                    // page is opened.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    android.support.v4.media.d_2.l("market://details?id=org.videolan.vlc", intent2, activity, intent2);
                }
                break;
            }
            case 1: {
                StreamSelectListener2 listener2 = (StreamSelectListener2) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem2 season = (MediaItem2) model;
                CommentsFragment.PlayerFragmentCallback holder = listener2.parent;
                // Streams the chosen URL with the presenter's context and settings, reached
                // through the fragment callback held by the owner.
                ViewUtils.streamMovie(holder.presenter.context, links.get(position).url, season, holder.presenter.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                StreamSourceObserver observer = (StreamSourceObserver) owner;
                SourceList list = (SourceList) items;
                MediaItem2 season = (MediaItem2) model;
                CommentsFragment.PlayerFragmentCallback holder = observer.holder;
                // Here position indexes the videos of the first season in the SourceList rather
                // than a StreamLink list. An empty season list or an out-of-range position throws.
                ViewUtils.streamMovieSource(holder.presenter.context, (list.getSeasons().get(0)).getVideos().get(position).getLink(), season, holder.presenter.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                StreamSourceCallback callback = (StreamSourceCallback) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem3 series = (MediaItem3) model;
                EpisodeAdapterHolder holder = callback.holder;
                // Only the first season of the first season group is passed, whichever link is
                // chosen; either list being empty throws IndexOutOfBoundsException.
                ViewUtils.streamEpisode(holder.adapter.context, links.get(position).url, series.getSeasonGroups().get(0).getSeasons().get(0), holder.adapter.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                SourceSelectHandler handler = (SourceSelectHandler) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem3 series = (MediaItem3) model;
                EpisodeAdapterHolder holder = handler.holder;
                Context context = holder.adapter.context;
                // The URL is the link at the clicked position.
                String url = links.get(position).url;
                SettingsManager settingsManager = holder.adapter.settingsManager;
                ViewUtils.streamAnime(context, url, series, settingsManager);
                dialog.hide();
                break;
            }
            case 5: {
                CastSectionClickHandler handler = (CastSectionClickHandler) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem3 series = (MediaItem3) model;
                CastSectionHandler castHandler = handler.handler;
                // Same first-group, first-season lookup as action 3, but the URL goes to the cast
                // helper with the cast section's context and settings.
                ViewUtils.castEpisode(castHandler.section.context, links.get(position).url, series.getSeasonGroups().get(0).getSeasons().get(0), castHandler.section.settingsManager);
                dialog.hide();
                break;
            }
            case 6: {
                DownloadHost host = (DownloadHost) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem3 series = (MediaItem3) model;
                CastSectionHandler castHandler = host.handler;
                // Identical lookup to action 5, sent to the download helper instead.
                ViewUtils.downloadEpisode(castHandler.section.context, links.get(position).url, series.getSeasonGroups().get(0).getSeasons().get(0), castHandler.section.settingsManager);
                dialog.hide();
                break;
            }
            case 7: {
                EpisodeClickCallback callback = (EpisodeClickCallback) owner;
                MediaItem3 series = (MediaItem3) model;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                String str = links.get(position).url;
                String title = series.getTitle();
                // Unlike the other branches, this one does no playback itself; the owner's handler
                // receives the series, the URL and the series title.
                callback.handler.handleStreamLink(series, str, title);
                dialog.hide();
                break;
            }
            case 8: {
                SeriesClickHandler handler = (SeriesClickHandler) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem3 series = (MediaItem3) model;
                CastSectionHandler castHandler = handler.handler;
                Context context = castHandler.section.context;
                // As in case 4, the link at the clicked position is used.
                String url = links.get(position).url;
                SettingsManager settingsManager = castHandler.section.settingsManager;
                // Passes the whole series rather than one season to the download helper.
                ViewUtils.downloadAnime(context, url, series, settingsManager);
                dialog.hide();
                break;
            }
            case 9: {
                ServerFragmentClickCallback callback = (ServerFragmentClickCallback) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                Season season = (Season) model;
                DetailsListener listener = callback.listener;
                // The model here is already a Season, so no lookup is needed before downloading.
                ViewUtils.downloadEpisode(listener.actionHandler.context, links.get(position).url, season, listener.actionHandler.settingsManager);
                dialog.hide();
                break;
            }
            case 10: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                MediaItem2 season = (MediaItem2) model;
                EpisodeDetailsActivity activity2 = callback.activity;
                // The activity itself serves as the context for streaming.
                ViewUtils.streamMovie(activity2, links.get(position).url, season, activity2.settingsManager);
                dialog.hide();
                break;
            }
            case 11: {
                EpisodeListOwner listOwner = (EpisodeListOwner) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                SourceList sourceList = (SourceList) model;
                CallbackWrapper callbackWrapper = listOwner.callback;
                // Uses the first season of the SourceList model as the episode to stream.
                ViewUtils.streamEpisode(callbackWrapper.holder.adapter.context, links.get(position).url, sourceList.getSeasons().get(0), callbackWrapper.holder.adapter.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                // Any action not handled above lands here and is treated as a download. An
                // unexpected code therefore casts owner to DownloadRepository and throws if owner
                // is something else.
                DownloadRepository repo = (DownloadRepository) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                SourceList sourceList = (SourceList) model;
                CallbackWrapper callbackWrapper = repo.callback;
                ViewUtils.downloadEpisode(callbackWrapper.holder.adapter.context, links.get(position).url, sourceList.getSeasons().get(0), callbackWrapper.holder.adapter.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
