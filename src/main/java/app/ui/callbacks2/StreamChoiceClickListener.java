/*
 * Handles a click on one stream choice in a dialog and passes the chosen link to the matching
 * playback or download routine. The action code set at construction decides how owner, extra and
 * list are cast, which owner member supplies the context and settings, and which ViewUtils or
 * screen method receives the link. Position picks the chosen entry. After the hand-off the
 * listener dismisses the dialog, except when case 9 cannot start its external player.
 */
package app.ui.callbacks2;

import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import app.callbacks.ActionHandler;
import app.callbacks.ActionHandler.DetailsListener.ServerFragmentClickCallback;
import app.callbacks.EpisodeQualityCallback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import extractor.ActionCallback;
import dialogs.DialogUtils;
import base.CallbackWrapper;
import cast.CastSection;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.seriedetails.PlaybackQualityFallbackCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import streams.StreamLink;
import servers.ServerGroup;
import downloads.DownloadRepository;
import downloads.SourcePlaybackHost;
import utils.ViewUtils;
import entities.MediaInfo;
import media.MediaItem3;
import content.SourceList;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 10 have their own case and any other value falls
     * to the default branch.
     */
    public final int action;
    public final Dialog dialog;
    public final int position;
    /**
     * Declared as Object so one listener type can serve many screens; each action casts it to the
     * single owner type it expects, and a mismatch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Media or season context for the chosen link: MediaItem2, MediaItem3, Season, MediaInfo or
     * SourceList, depending on action.
     */
    public final Object extra;
    /**
     * Usually an ArrayList of StreamLink indexed by position; for action 1 it is a SourceList
     * instead.
     */
    public final Object list;

    /**
     * Takes a typed owner and extra but stores them in the same Object fields as the generic
     * constructor; the argument order differs between the two, so callers must follow the one they
     * use.
     */
    public StreamChoiceClickListener(ActionCallback.QualityCallback owner, Parcelable extra, ArrayList list, int position, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;

        this.extra = extra;

        this.list = list;

        this.position = position;

        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        // The action tells which screen opened the dialog and how the chosen link is played
        switch (action) {
            case 0: {
                StreamSelectListener2 closed = (StreamSelectListener2) owner;
                MediaItem2 media = (MediaItem2) extra;
                ArrayList items = (ArrayList) list;
                // Position must be below the list size or ArrayList.get throws
                // IndexOutOfBoundsException before anything plays; with three links, position 1
                // plays the second link's url.
                String url = ((StreamLink) items.get(position)).url;
                CommentsFragment.PlayerFragmentCallback.show(closed.parent, media, url);
                dialog.dismiss();
                break;
            }

            case 1: {
                StreamRouter router = (StreamRouter) owner;
                SourceList sourceList = (SourceList) list;
                MediaItem2 media = (MediaItem2) extra;
                CommentsFragment.PlayerFragmentCallback callback = router.callback;
                // Here position indexes the episodes of the first season in the SourceList, not a
                // link list: position 2 plays the third episode of season 0 by its id. An empty
                // season list or too few episodes throws IndexOutOfBoundsException.
                ViewUtils.playEpisode(callback.fragment.context, ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(position)).getId(), media, callback.fragment.config);
                dialog.dismiss();
                break;
            }

            case 2: {
                QualitySelectListener chooser = (QualitySelectListener) owner;
                ArrayList items = (ArrayList) list;
                MediaItem2 media = (MediaItem2) extra;
                EpisodeAdapter.EpisodeViewHolder callback = chooser.presenter;
                EpisodeAdapter manager = callback.this$0;
                ViewUtils.playStream(manager.context, ((StreamLink) items.get(position)).url, media, manager.appConfig);
                dialog.dismiss();
                break;
            }

            case 3: {
                DetailFragment.DetailSourceListener.SourceSelectHandler handler = (DetailFragment.DetailSourceListener.SourceSelectHandler) owner;
                MediaItem3 media = (MediaItem3) extra;
                ArrayList items = (ArrayList) list;
                // The url and label always come from the first link, while position is passed on
                // separately; with three links and position 2, the first link's url and label go
                // out together with 2.
                String url = ((StreamLink) items.get(0)).url;
                String label = ((StreamLink) items.get(0)).label;
                DetailFragment.DetailSourceListener.selectSource(handler.listener, media, url, label, position);
                dialog.dismiss();
                break;
            }

            case 4: {
                DetailFragment.DetailSourceListener.SourceSelectListener selectListener = (DetailFragment.DetailSourceListener.SourceSelectListener) owner;
                ArrayList items = (ArrayList) list;
                MediaItem3 media = (MediaItem3) extra;
                DetailFragment.DetailSourceListener listener = selectListener.listener;
                // The season handed over is the first season of the media's first server group,
                // whatever the position; only the url depends on the chosen link.
                ViewUtils.playStreamLink(listener.fragment.context, ((StreamLink) items.get(position)).url, (Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0), listener.fragment.activityContext);
                dialog.dismiss();
                break;
            }

            case 5: {
                StreamChooser chooser = (StreamChooser) owner;
                ArrayList items = (ArrayList) list;
                MediaItem2 media = (MediaItem2) extra;
                EpisodeSelector.AnimeSection section = chooser.holder;
                ViewUtils.playStream(section.selector.context, ((StreamLink) items.get(position)).url, media, section.selector.sessionStore);
                dialog.dismiss();
                break;
            }

            case 6: {
                CastSection.CastSectionHandler.DownloadHost host = (CastSection.CastSectionHandler.DownloadHost) owner;
                ArrayList items = (ArrayList) list;
                MediaItem3 media = (MediaItem3) extra;
                CastSection.CastSectionHandler handler = host.handler;
                // Same season rule as case 4, but the link goes to playDownload with the section's
                // context and activity context.
                ViewUtils.playDownload(handler.section.context, ((StreamLink) items.get(position)).url, (Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0), handler.section.activityContext);
                dialog.dismiss();
                break;
            }

            case 7: {
                ServerFragmentClickCallback callback = (ServerFragmentClickCallback) owner;
                ArrayList items = (ArrayList) list;
                Season season = (Season) extra;
                ActionHandler.DetailsListener listener = callback.listener;
                // The season arrives directly as extra, so no lookup through server groups is
                // needed.
                ViewUtils.playDownload(listener.handler.context, ((StreamLink) items.get(position)).url, season, listener.handler.config);
                dialog.dismiss();
                break;
            }

            case 8: {
                EpisodeQualityCallback episodeQuality = (EpisodeQualityCallback) owner;
                MediaItem2 media = (MediaItem2) extra;
                ArrayList items = (ArrayList) list;
                String url = ((StreamLink) items.get(position)).url;
                int episodeIndex = EpisodeDetailsActivity.episodeIndex;
                EpisodeDetailsActivity activity = episodeQuality.activity;
                // The owner's EpisodeDetailsActivity opens its player with the media and the
                // chosen url.
                activity.openPlayer(media, url);
                dialog.dismiss();
                break;
            }

            case 9: {
                PlaybackQualityFallbackCallback fallback = (PlaybackQualityFallbackCallback) owner;
                ArrayList items = (ArrayList) list;
                MediaInfo media = (MediaInfo) extra;
                // Builds a view intent for the chosen url with a generic video MIME type and
                // restricts it to one package, so startActivity fails with
                // ActivityNotFoundException when that package is not installed.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((StreamLink) items.get(position)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                // Title and poster both come from the MediaInfo extra.
                intent.putExtra("title", media.getTitle());
                Bundle bundle = android.support.v4.media.a_2.d(intent, "poster", media.getPoster());
                SerieDetailsActivity activity = fallback.context.activity;
                // The user agent stored on the activity goes into the header bundle, and the same
                // bundle is then attached under both header extra keys.
                DialogUtils.addHeaders(activity.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // On success the dialog is dismissed and the method returns. On failure the store
                // page opens and the dialog stays shown.
                try {
                    activity.startActivity(intent);
                    dialog.dismiss();
                    return;
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed, so open its store page instead
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    android.support.v4.media.d_2.l("market://details?id=org.videolan.vlc", marketIntent, activity, marketIntent);
                    break;
                }
            }

            case 10: {
                SourcePlaybackHost host = (SourcePlaybackHost) owner;
                ArrayList items = (ArrayList) list;
                SourceList sourceList = (SourceList) extra;
                CallbackWrapper callback = host.callback;
                // Uses the first season of the SourceList extra with the chosen url; the host
                // callback's parent fragment supplies the config and the context.
                ViewUtils.playHostStream(callback.parent.fragment.config, ((StreamLink) items.get(position)).url, (Season) sourceList.getSeasons().get(0), callback.parent.fragment.context);
                dialog.dismiss();
                // Nothing follows the switch, so return here ends the method just as break does in
                // the other cases.
                return;
            }

            default: {
                DownloadRepository repo = (DownloadRepository) owner;
                ArrayList items = (ArrayList) list;
                SourceList sourceList = (SourceList) extra;
                CallbackWrapper callback = repo.callback;
                // Same lookup as case 10, but the link goes to playDownload through the
                // repository's callback.
                ViewUtils.playDownload(callback.parent.fragment.context, ((StreamLink) items.get(position)).url, (Season) sourceList.getSeasons().get(0), callback.parent.fragment.config);
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Generic form used for any action; the values are stored unchecked and are cast only when
     * onClick runs.
     */
    public StreamChoiceClickListener(Object owner, Object list, int position, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

}
