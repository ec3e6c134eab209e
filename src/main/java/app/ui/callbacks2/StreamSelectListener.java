/*
 * Reacts to the user picking a row in a list dialog, where index is the picked row. The kind code
 * decides how owner, media and data are cast and whether the row selects a download item of a
 * MediaItem3 or a StreamLink from a list. Depending on kind, the choice starts a download, builds
 * and plays a request in the running player, or routes playback to a cast session, a quality path,
 * a direct player or a bottom dialog offering several players. The route depends on the item's
 * type, whether a connected cast session exists and the player mode in the session settings.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.PlayerAdapter;
import app.ads.PlayerContext;
import app.ui.listeners.ChoiceClickListener;
import app.ui.listeners.MultiActionClickListener2;

import extractor.ActionCallback;
import handlers.DownloadHandler;
import cast.CastSection;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import db.PlaybackRequest;
import controller.PlayerActivityApi;
import downloads.DownloadItem;
import utils.AppConfig;
import utils.ViewUtils;
import dialogs.DialogUtils;
import streams.StreamLink;
import media.MediaItem3;

import java.util.ArrayList;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 3 choose among a media's download items, 1 downloads a link, 2 plays a link in the
     * running player, and any other value handles episode links for a cast section.
     */
    public final int kind;
    public final Object owner;
    /**
     * Meaning depends on kind: a MediaItem3, a DownloadItem or a list of StreamLink; data is in
     * turn a CastSession, a link list or a DownloadItem.
     */
    public final Object media;
    public final Object data;

    public StreamSelectListener(int kind, Object owner, Object media, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface di, int index) {
        switch (kind) {
            case 0: {
                DetailFragment.DetailSourceListener listener = (DetailFragment.DetailSourceListener) owner;
                MediaItem3 media = (MediaItem3) this.media;
                Session session = (CastSession) this.data;
                // Referer and user agent are copied into static AppConfig fields only when they
                // are non-empty; an empty one clears what an earlier selection stored.
                if (media.getDownloadItems().get(index).getReferer() != null && !media.getDownloadItems().get(index).getReferer().isEmpty()) {
                    AppConfig.referer = media.getDownloadItems().get(index).getReferer();
                } else {
                    AppConfig.referer = null;
                }
                if (media.getDownloadItems().get(index).getUserAgent() != null && !media.getDownloadItems().get(index).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = media.getDownloadItems().get(index).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // Type 1 items skip the cast and player-mode checks and play directly; every other
                // type goes through the session check below.
                if (media.getDownloadItems().get(index).getType() == 1) {
                    listener.playDirect(media.getDownloadItems().get(index).getUrl());
                } else {
                    // A null session counts as not connected; then player mode 1 takes the quality
                    // route and any other mode opens the url through ViewUtils.playDirectUrl.
                    if (session == null || !session.isConnected()) {
                        DetailFragment fragment = listener.fragment;
                        if (fragment.activityContext.getSession().getPlayerMode() == 1) {
                            String url = media.getDownloadItems().get(index).getUrl();
                            listener.playWithQuality(media.getDownloadItems().get(index).getQuality(), media, media.getDownloadItems().get(index), url);
                        } else {
                            ViewUtils.playDirectUrl(fragment.context, media, media.getDownloadItems().get(index).getUrl(), media.getDownloadItems().get(index));
                        }
                    } else {
                        // With a connected cast session the item's url goes to the cast route.
                        listener.playCast(media, media.getDownloadItems().get(index).getUrl());
                    }
                }
                return;
            }
            case 1: {
                DownloadHandler handler = (DownloadHandler) owner;
                DownloadItem item = (DownloadItem) this.media;
                ArrayList links = (ArrayList) this.data;
                // The picked row selects the link whose url is downloaded for the item.
                String url = ((StreamLink) links.get(index)).url;
                handler.listener.startDownload(item, url);
                return;
            }
            case 2: {
                PlayerContext context = (PlayerContext) owner;
                ArrayList links = (ArrayList) this.media;
                DownloadItem item = (DownloadItem) this.data;
                PlayerAdapter.PlayerListener listener = context.listener;
                PlayerAdapter adapter = listener.this$0;
                // Metadata is read from the running player's API, so adapter.player must be an
                // EasyPlexMainPlayer or the cast throws ClassCastException.
                String title = ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.player).getPlayerApi()).getName();
                String poster = ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.player).getPlayerApi()).getImage();
                String overview = ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.player).getPlayerApi()).getDescription();
                String duration = String.valueOf(((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.player).getPlayerApi()).getDuration());
                String category = ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.player).getPlayerApi()).getGenre();
                // Only the id, server, type, title, url, poster, HLS flag and DRM values are filled
                // in. All other fields are null or zero.
                PlaybackRequest playbackRequest = PlaybackRequest.create(((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.player).getPlayerApi()).getMediaId(), null, item.getServer(), ((PlayerActivityApi) ((EasyPlexMainPlayer) adapter.player).getPlayerApi()).getMediaType(), title, ((StreamLink) links.get(index)).url, poster, null, null, null, null, null, null, null, null, null, null, item.getHls(), null, null, 0, 0, null, null, 0.0F, item.getDrmUuid(), item.getDrmLicenseUri(), item.getDrm());
                // The request is stored on the adapter first; the same object is then handed to
                // playRequest and playback is started on the adapter's activity.
                adapter.request = playbackRequest;
                ((EasyPlexMainPlayer) adapter.player).playRequest(playbackRequest);
                ((EasyPlexMainPlayer) adapter.activity).startPlayback();
                return;
            }
            case 3: {
                CastSection.CastSectionHandler handler = (CastSection.CastSectionHandler) owner;
                MediaItem3 media = (MediaItem3) this.media;
                Session session = (CastSession) this.data;
                int handlerType = CastSection.CastSectionHandler.HANDLER_TYPE;
                // Same routing as kind 0, but referer and user agent are left as they are and the
                // handler's own direct, quality and cast methods are used.
                if (media.getDownloadItems().get(index).getType() == 1) {
                    handler.playCastUrl(media.getDownloadItems().get(index).getUrl());
                } else {
                    if (session == null || !session.isConnected()) {
                        CastSection section = handler.section;
                        if (section.activityContext.getSession().getPlayerMode() == 1) {
                            String url = media.getDownloadItems().get(index).getUrl();
                            handler.playWithQuality(media.getDownloadItems().get(index).getQuality(), media, media.getDownloadItems().get(index), url);
                        } else {
                            // Unlike kind 0, the item's quality is also passed to the direct
                            // player call.
                            ViewUtils.playCastStream(section.context, media, media.getDownloadItems().get(index).getUrl(), media.getDownloadItems().get(index).getQuality(), media.getDownloadItems().get(index));
                        }
                    } else {
                        handler.castStream(media, media.getDownloadItems().get(index).getUrl());
                    }
                }
                return;
            }
            default: {
                CastSection.CastSectionHandler.EpisodeClickCallback clickCallback = (CastSection.CastSectionHandler.EpisodeClickCallback) owner;
                MediaItem3 media = (MediaItem3) this.media;
                ArrayList links = (ArrayList) this.data;
                CastSection.CastSectionHandler handler = clickCallback.handler;
                // The session is fetched from the section's context at click time rather than
                // passed in as data.
                Session session = android.support.v4.media.a_2.h(handler.section.context);
                if (session == null || !session.isConnected()) {
                    CastSection section = handler.section;
                    if (section.activityContext.getSession().getPlayerMode() == 1) {
                        // Let the user pick the player in a bottom dialog
                        int width = -1;
                        int height = -1;
                        int gravity = 80;
                        Dialog dialog = new Dialog(section.context);
                        WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.applyDialogParams(dialog, params);
                        params.gravity = gravity;
                        params.width = width;
                        params.height = height;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout duckPlayer = dialog.findViewById(R.id.webCast);
                        // Each option listener gets the same callback, index and dialog, so it
                        // acts on the row picked here; all options except the first also receive
                        // the link list.
                        vlc.setOnClickListener(new WatchAdsClickListener((ActionCallback.QualityCallback) clickCallback, media, index, dialog, 2));
                        mxPlayer.setOnClickListener(new ChoiceClickListener((ActionCallback.QualityCallback) clickCallback, links, index, media, dialog, 4));
                        duckPlayer.setOnClickListener(new AppnextAdOpenedCallback((ActionCallback.QualityCallback) clickCallback, links, index, media, dialog, 4));
                        easyplexPlayer.setOnClickListener(new MultiActionClickListener2(clickCallback, media, links, index, dialog));
                        dialog.show();
                        // The width, height and gravity set on params reach the window only
                        // through this setAttributes call, made after show().
                        dialog.getWindow().setAttributes(params);
                        DialogUtils.setupCloseButton(dialog, 11, dialog.findViewById(R.id.bt_close), params);
                        // Returning here leaves playback to whichever option the user taps in the
                        // new dialog.
                        return;
                    }
                    if (session == null || !session.isConnected()) {
                        // Plays the chosen link locally and uses the media's title.
                        handler.playDefault(media, ((StreamLink) links.get(index)).url, media.getTitle());
                    } else {
                        handler.castEpisode(media, ((StreamLink) links.get(index)).url);
                    }
                } else {
                    // A connected session sends the chosen episode link to the cast route.
                    handler.castEpisode(media, ((StreamLink) links.get(index)).url);
                }
                return;
            }
        }
    }
}
