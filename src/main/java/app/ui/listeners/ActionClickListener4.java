/*
 * Handles a tap on one entry of a link-choice dialog. The constructor stores an action code and up
 * to four loosely typed values, and onClick casts them according to that code. It then reads the
 * chosen link, hands it to a player or download routine reached through the target's holder or
 * adapter, and hides the dialog. For most actions list is an ArrayList of StreamLink and position
 * indexes it, but action 1 always takes the first link and action 6 treats list as the media item.
 * Each action expects its own target and item types, so a mismatched construction fails with
 * ClassCastException only when the entry is tapped.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.ActionCallback;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;
import settings.SettingsManager;
import downloads.DownloadAdapter;
import details.DownloadViewHolder;
import downloads.ServerLinkCallback;
import downloads.SourcePlaybackHost;
import entities.MediaInfo;
import media.MediaItem3;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.QualitiesCallback;
import app.ui.callbacks2.QualitySelectListener;
import app.ui.callbacks2.StreamChooser;
import dialogs.DialogUtils;
import downloads.DownloadItem;
import java.util.ArrayList;
import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import servers.ServerGroup;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;
import base.CallbackWrapper;

public final class ActionClickListener4 implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int action;
    /**
     * Payload for the action: a MediaInfo, Season, MediaItem2, MediaItem3 or SourceList, depending
     * on which branch reads it.
     */
    public final Object item;
    /**
     * Usually an ArrayList of StreamLink; for action 6 it is instead the MediaItem3 whose
     * downloads list is indexed.
     */
    public final Object list;
    /**
     * Index of the tapped entry: it selects a link for most actions, the episode within the season
     * for action 1, and a download for action 6.
     */
    public final int position;
    /**
     * Owner whose holder, adapter or activity supplies the context and settings; its expected type
     * depends on the action.
     */
    public final Object target;

    /**
     * Dialog hosting the choices; each handler hides it only after its work has been started.
     */
    public final Dialog dialog;

    /**
     * Argument order differs from the general constructor: the quality callback becomes target,
     * the media item becomes item, and the caller still picks the action.
     */
    public ActionClickListener4(int position, int action, Dialog dialog, ActionCallback.QualityCallback qualityCallback, MediaItem2 mediaItem, ArrayList links) {
        this.action = action;
        this.target = qualityCallback;
        this.item = mediaItem;
        this.list = links;
        this.position = position;
        this.dialog = dialog;
    }
    /**
     * General form used by callers that pass the target, list, item and action directly.
     */
    public ActionClickListener4(Object target, Object list, int position, Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.list = list;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }
    /**
     * Always selects action 1, so the target must be the quality-choice holder and the item a
     * Season.
     */
    public ActionClickListener4(QualityChoiceCallback choiceDialogHolder, Season season, int position, ArrayList links, Dialog dialog) {
        this.action = 1;
        this.target = choiceDialogHolder;
        this.item = season;
        this.position = position;
        this.list = links;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // Fields are copied into locals once; each branch then casts them to the types that branch
        // expects.
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object list = this.list;
        int position = this.position;
        Object target = this.target;
        switch (this.action) {
            case 0: {
                AnimeDetailsHolder playCallback = (AnimeDetailsHolder) target;
                ArrayList links = (ArrayList) list;
                MediaInfo mediaInfo = (MediaInfo) item;
                // getClass() throws NullPointerException here if the target is null, before any
                // intent is built.
                playCallback.getClass();
                // setPackage restricts the view intent to one player package, so no app chooser
                // appears and a missing package raises ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((StreamLink) links.get(position)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", mediaInfo.getTitle());
                // The bundle returned here also gets the activity's user agent under User-Agent
                // and is attached under two extra keys, so both key names carry the same headers.
                Bundle headers = android.support.v4.media.a_2.d(intent, "poster", mediaInfo.getPoster());
                AnimeDetailsActivity animeDetailsActivity = playCallback.owner.activity;
                DialogUtils.putString(animeDetailsActivity.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only after a successful start; on the fallback path it
                // stays on screen.
                try {
                    animeDetailsActivity.startActivity(intent);
                    // hide() only hides the window without dismissing the dialog.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    // VLC is missing: open its store page instead
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    android.support.v4.media.d_2.l("market://details?id=org.videolan.vlc", storeIntent, animeDetailsActivity, storeIntent);
                    return;
                }
            }
            case 1: {
                QualityChoiceCallback choiceDialogHolder = (QualityChoiceCallback) target;
                Season season = (Season) item;
                ArrayList links = (ArrayList) list;
                choiceDialogHolder.getClass();
                // The URL always comes from the first link, whatever was tapped, while position
                // picks the episode. Example: position 2 with three links sends the season's third
                // episode together with the first link's URL.
                String url = ((StreamLink) links.get(0)).url;
                Episode episode = (Episode) season.getEpisodes().get(position);
                choiceDialogHolder.listener.onEpisodeChosen(position, season, episode, url);
                dialog.hide();
                return;
            }
            case 2: {
                QualitiesCallback qualitiesCallback = (QualitiesCallback) target;
                ArrayList links = (ArrayList) list;
                MediaItem2 mediaItem = (MediaItem2) item;
                EpisodeAdapter.EpisodeViewHolder holder = qualitiesCallback.holder;
                // Context and app config come from the adapter that owns the view holder.
                ViewUtils.playMediaStream(holder.adapter.context, ((StreamLink) links.get(position)).url, mediaItem, holder.adapter.appConfig);
                dialog.hide();
                return;
            }
            case 3: {
                QualitySelectListener qualitySelectListener = (QualitySelectListener) target;
                MediaItem2 mediaItem = (MediaItem2) item;
                ArrayList links = (ArrayList) list;
                qualitySelectListener.getClass();
                String url = ((StreamLink) links.get(position)).url;
                // Source index 0 is passed together with the media item and the chosen URL.
                qualitySelectListener.presenter.playDirectSource(0, mediaItem, url);
                dialog.hide();
                return;
            }
            case 4: {
                EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback episodeStreamSourceCallback = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback) target;
                ArrayList links = (ArrayList) list;
                MediaItem3 media = (MediaItem3) item;
                EpisodeAdapter2.EpisodeAdapterHolder episodeAdapterHolder = episodeStreamSourceCallback.holder;
                // The season passed on is the first season of the media's first server group, not
                // one chosen by position.
                ViewUtils.playSeasonLink(episodeAdapterHolder.adapter.context, ((StreamLink) links.get(position)).url, (Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0), episodeAdapterHolder.adapter.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                StreamChooser streamChooser = (StreamChooser) target;
                MediaItem2 mediaItem = (MediaItem2) item;
                ArrayList links = (ArrayList) list;
                streamChooser.getClass();
                String url = ((StreamLink) links.get(position)).url;
                // The player starts with index 0, the media item and the chosen URL.
                streamChooser.holder.startPlayer(0, mediaItem, url);
                dialog.hide();
                return;
            }
            case 6: {
                DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder downloadActionHolder = (DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder) target;
                // Here list carries the media item; position indexes its downloads, and that
                // download's link goes with the item and MediaInfo to the static selection
                // handler.
                MediaItem3 media = (MediaItem3) list;
                MediaInfo mediaInfo = (MediaInfo) item;
                String link = ((DownloadItem) media.getDownloads().get(position)).getLink();
                DownloadAdapter.DownloadAdapterHolder.onDownloadSelected(downloadActionHolder.holder, media, position, mediaInfo, link);
                dialog.hide();
                return;
            }
            case 7: {
                ServerLinkCallback serverLinkCallback = (ServerLinkCallback) target;
                ArrayList links = (ArrayList) list;
                MediaItem3 media = (MediaItem3) item;
                CallbackWrapper callbackWrapper = serverLinkCallback.callback;
                // Both the context and the activityContext field are read from the adapter behind
                // the callback wrapper's holder.
                ViewUtils.playServerLink(callbackWrapper.holder.adapter.context, media, callbackWrapper.holder.adapter.activityContext, ((StreamLink) links.get(position)).url);
                dialog.hide();
                return;
            }
            case 8: {
                DownloadViewHolder downloadViewHolder = (DownloadViewHolder) target;
                ArrayList links = (ArrayList) list;
                MediaItem3 media = (MediaItem3) item;
                CallbackWrapper callbackWrapper = downloadViewHolder.callback;
                Context context = callbackWrapper.holder.adapter.context;
                String url = ((StreamLink) links.get(position)).url;
                // Although named activityContext, the field is a SettingsManager and is passed as
                // the settings argument.
                SettingsManager activityContext = callbackWrapper.holder.adapter.activityContext;
                ViewUtils.playDownloadLink(context, url, media, activityContext);
                dialog.hide();
                return;
            }
            // Any action value outside 0 to 8 lands here, so the target must be a
            // SourcePlaybackHost and the item a SourceList.
            default: {
                SourcePlaybackHost sourcePlaybackHost = (SourcePlaybackHost) target;
                ArrayList links = (ArrayList) list;
                SourceList sourceList = (SourceList) item;
                CallbackWrapper callbackWrapper = sourcePlaybackHost.callback;
                String url = ((StreamLink) links.get(position)).url;
                // Playback always uses the source list's first season.
                Season season = (Season) sourceList.getSeasons().get(0);
                ViewUtils.playSourceLink(callbackWrapper.holder.adapter.context, url, season, callbackWrapper.holder.adapter.activityContext);
                dialog.hide();
                return;
            }
        }
    }
}
