/*
 * Handles a choice in a list dialog, with kind selecting what the tapped entry means. Kind 0 plays
 * a chosen stream of an episode: it sends it to a connected cast session, shows a sheet of player
 * options when the player-chooser setting is 1, or starts the in-app player. Kind 1 plays a chosen
 * episode by opening an embed page, running link extraction, or playing the link directly,
 * depending on the episode's flags. Any other kind, which the second constructor always sets,
 * builds a PlaybackRequest from a media item, one of its download items and a chosen stream, and
 * starts playback. which is the index of the tapped entry.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;

import app.ads.PlayerController;
import app.ads.EpisodeAdapter2;
import app.ads.QualityResultCallback;
import extractor.ActionCallback;
import dialogs.DialogUtils;
import media.MediaItem3;
import episodes.Episode;
import episodes.Season;
import db.PlaybackRequest;
import downloads.DownloadItem;
import streams.StreamLink;
import utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Decides the branch and how owner, anime and data are cast; a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object anime;
    /**
     * Kind 0: the episode's index in its season. Kind 1: the episode number passed to playback.
     * Other kinds: the index into the media's download items.
     */
    public final int position;
    public final Object data;

    /**
     * Callers pick the kind; passing 2 or any other value beyond 1 reaches the download-item
     * branch.
     */
    public StreamChoiceListener(Object owner, Season season, Object data, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.anime = season;
        this.data = data;
        this.position = position;
    }

    /**
     * Always kind 2, so instances built here always take the default branch.
     */
    public StreamChoiceListener(QualityResultCallback owner, MediaItem3 anime, int position, ArrayList source) {
        this.kind = 2;
        this.owner = owner;
        this.anime = anime;
        this.position = position;
        this.data = source;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final int id = kind;
        final Object data = this.data;
        final Object anime = this.anime;
        final Object owner = this.owner;

        switch(id) {
            case 0: {
                final QualityChoiceCallback callback = (QualityChoiceCallback) owner;
                Season episode = (Season) anime;
                ArrayList streams = (ArrayList) data;
                // Kind 0 uses two indexes: min selects the episode, while which selects the stream
                // in streams.
                int min = this.position;
                final EpisodeListAdapter.ChoiceListener holder = callback.holder;
                final CastSession castSession = android.support.v4.media.a_2.h(holder.outer.context);

                // A connected cast session takes priority over the player-chooser setting, and the
                // sheet is skipped.
                if (castSession != null && castSession.isConnected()) {
                    holder.startCast(episode, castSession, ((StreamLink) streams.get(which)).url);
                } else if (holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog mBottomSheetDialog = new Dialog(holder.outer.context);
                    final WindowManager.LayoutParams layout = android.support.v4.media.a_2.g(0,
                            android.support.v4.media.a_2.f(mBottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));

                    DialogUtils.copyAttributes(mBottomSheetDialog, layout);
                    layout.gravity = Gravity.BOTTOM;
                    layout.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layout.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = mBottomSheetDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);
                    // The first three options get the same streams, stream index, episode and
                    // sheet; the fourth also receives the episode index min.
                    vlc.setOnClickListener(new ItemClickListener(callback, streams, which, episode, mBottomSheetDialog, 1));
                    mxPlayer.setOnClickListener(new DialogClickListener(callback, streams, which, episode, mBottomSheetDialog, 1));
                    webCast.setOnClickListener(new ChoiceClickListener(callback, streams, which, episode, mBottomSheetDialog, 0));
                    easyplexPlayer.setOnClickListener(new SourceClickListener(callback, episode, min, streams, which, mBottomSheetDialog));
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(layout);

                    android.support.v4.media.d_2.k(mBottomSheetDialog, 1, mBottomSheetDialog.findViewById(R.id.bt_close), layout);
                } else {
                    String sourceUrl = ((StreamLink) streams.get(which)).url;
                    // Without casting or a chooser sheet, playback starts immediately with the
                    // chosen stream's url.
                    holder.startPlayer(min, episode, (Episode) episode.getEpisodes().get(min), sourceUrl);
                }
                break;
            }
            case 1: {
                EpisodeAdapter2.EpisodeViewHolder handler = (EpisodeAdapter2.EpisodeViewHolder) owner;
                Season season = (Season) anime;
                // In this branch data holds a Context rather than a list.
                Context context = (Context) data;
                int episodeNumber = this.position;
                int which1 = which;
                // Here which indexes the season's episodes, not streams. The embed flag is tested
                // first, so an episode with both flags set to 1 opens EmbedActivity.
                if (((Episode) season.getEpisodes().get(which1)).getEmbedFlag() == 1) {
                    String url = ((Episode) season.getEpisodes().get(which1)).getLink();
                    Intent intent = new Intent(handler.outer.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    handler.outer.context.startActivity(intent);
                } else if (((Episode) season.getEpisodes().get(which1)).getExtractFlag() == 1) {
                    final ActionCallback dd = new ActionCallback(context);
                    // The extractor key is copied only when it is non-null and the further
                    // settings check returns false; otherwise dd keeps the key it was constructed
                    // with.
                    if (handler.outer.settingsManager.getSettings().getExtractorKey() != null
                            && !androidx.appcompat.widget.m1_2.m(handler.outer.settingsManager)) {
                        dd.extractorKey = handler.outer.settingsManager.getSettings().getExtractorKey();
                    }

                    dd.extractorConfig = AppConfig.EXTRACTOR_CONFIG;
                    // Config and callback are assigned before extract() starts;
                    // QualityResolveCallback receives the season, episode number and tapped index.
                    dd.callback = new EpisodeAdapter2.QualityResolveCallback(handler, context, season, episodeNumber, which1);
                    dd.extract(((Episode) season.getEpisodes().get(which1)).getLink());
                } else {
                    String url = ((Episode) season.getEpisodes().get(which1)).getLink();
                    // With neither flag set, the episode's link is played as is.
                    handler.playVideo(episodeNumber, season, (Episode) season.getEpisodes().get(which1), url);
                }
                break;
            }
            default: {
                QualityResultCallback callback = (QualityResultCallback) owner;
                MediaItem3 item = (MediaItem3) anime;
                ArrayList links = (ArrayList) data;
                String id2 = item.getId();
                List<DownloadItem> downloadItems = item.getDownloadItems();
                int pos = this.position;
                // The download item at position must exist; an out-of-range position throws here
                // before any request is built.
                String itemTitle = downloadItems.get(pos).getTitle();
                String title = item.getTitle();
                String url = ((StreamLink) links.get(which)).url;
                String streamName = item.getStreamName();
                String externalId = item.getExternalId();
                int res = ((DownloadItem) item.getDownloadItems().get(pos)).getType();
                String poster = item.getPosterPath();
                String overview = item.getOverview();
                int answer = item.getStatus();
                int rt = item.getRuntime();
                // playerActivity is cast to the main player activity; any other activity type
                // throws ClassCastException.
                PlayerController controller = callback.controller;
                // Combines the media's fields, the chosen download item's type, server and DRM
                // values, and the tapped stream's url into one request.
                PlaybackRequest request = PlaybackRequest.create(id2, null, ((DownloadItem) item.getDownloadItems().get(pos)).getServer(), "0", title, url, poster, null, null, null, null, null, null, null, null, null, externalId, res, poster, overview, answer, rt, null, null, item.getExtra(),
                        ((DownloadItem) item.getDownloadItems().get(pos)).getDrmUuid(),
                        ((DownloadItem) item.getDownloadItems().get(pos)).getDrmLicenseUri(),
                        ((DownloadItem) item.getDownloadItems().get(pos)).getDrm());

                ((EasyPlexMainPlayer) controller.playerActivity).startPlayback(request);
            }
        }
    }
}
