/*
 * Handles a pick from a dialog list, where the clicked row n selects a video or stream link and
 * the mode decides what happens next. Mode 0 first sets the global header and user agent, then
 * tries in order: an embed page, host resolution, a connected cast session, a player-picker sheet,
 * and finally the built-in player. Mode 1 builds a new PlaybackRequest for the current player. Any
 * other mode follows mode 0's embed, resolve and play order, but without headers, casting or the
 * picker sheet.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import controller.PlayerActivityApi;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import settings.SettingsManager;
import db.PlaybackRequest;
import extractor.ActionCallback;
import dialogs.DialogUtils;
import app.ads.EpisodeAdapter2;
import media.MediaItem3;
import episodes.Episode;
import episodes.Season;
import app.player.callbacks.Presenter;
import streams.StreamLink;
import utils.AppConfig;
import downloads.DownloadItem;

import java.util.ArrayList;

public final class StreamSelectDialogListener implements DialogInterface.OnClickListener {

    /**
     * The fields are cast per mode. position is a second index fixed at construction: the adapter
     * row in mode 0 and the default mode, and the index into the movie's videos in mode 1. The
     * clicked row arrives separately as n.
     */
    public final Object owner;
    public final Object item;
    public final Object extra;
    public final int position;
    public final int mode;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.mode) {
            case 0: {
                final EpisodeListAdapter.ChoiceListener listener = (EpisodeListAdapter.ChoiceListener) this.owner;
                final Season season = (Season) this.item;
                final CastSession castSession = (CastSession) this.extra;
                final int position = this.position;

                // A non-empty header or user agent on the chosen episode overwrites the global
                // AppConfig value. A null or empty one clears it, so a previous selection's value
                // does not carry over.
                if (((Episode) season.getVideos().get(n)).getHeader() != null && !((Episode) season.getVideos().get(n)).getHeader().isEmpty()) {
                    AppConfig.header = ((Episode) season.getVideos().get(n)).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (((Episode) season.getVideos().get(n)).getUserAgent() != null && !((Episode) season.getVideos().get(n)).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = ((Episode) season.getVideos().get(n)).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                final EpisodeListAdapter adapter = listener.this$0;
                // The embed check comes first: when getEmbed() is 1, the link opens in
                // EmbedActivity and nothing else is tried, even for a supported host.
                if (((Episode) season.getVideos().get(n)).getEmbed() == 1) {
                    adapter.context.startActivity(new Intent(adapter.context, EmbedActivity.class).putExtra("link", ((Episode) season.getVideos().get(n)).getLink()));
                    return;
                }
                // Links flagged as supported hosts are resolved first, and QualityChoiceCallback
                // receives the result with the same season and row. The new extractor replaces any
                // earlier one stored on the adapter.
                if (((Episode) season.getVideos().get(n)).getSupportedHosts() == 1) {
                    adapter.extractor = new ActionCallback(adapter.context);

                    final SettingsManager settingsManager = adapter.settingsManager;
                    // The custom host is applied only when it is set and the settings check
                    // returns false; otherwise the static customHost keeps whatever value an
                    // earlier call stored.
                    if (settingsManager.getSettings().getCustomHost() != null && !androidx.appcompat.widget.m1_2.m(settingsManager)) {
                        ActionCallback.customHost = androidx.appcompat.widget.j1_2.e(settingsManager, adapter.extractor);
                    }
                    // apiKey is copied into a static field on ActionCallback before resolve runs,
                    // so the value is shared across instances rather than held per extractor.
                    ActionCallback.apiKey = AppConfig.apiKey;
                    adapter.extractor.callback = new QualityChoiceCallback(listener, season, n);
                    adapter.extractor.resolve(((Episode) season.getVideos().get(n)).getLink());
                    return;
                }
                // A null session or one that is not connected falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    listener.startCasting(season, castSession, ((Episode) season.getVideos().get(n)).getLink());
                    return;
                }
                // A getPlayerChoice() value of 1 shows the player-picker sheet; any other value
                // goes straight to startPlayer.
                if (adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                    final Dialog dialog = new Dialog(adapter.context);
                    final WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0,
                            android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.copyAttributes(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                    // window anchored at the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;

                    final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each row's listener carries the season and the clicked row n, so whichever
                    // player is picked later plays the same video; the last row also receives the
                    // adapter position.
                    linearLayout.setOnClickListener(new VlcPlayerClickListener(listener, season, n, dialog, 0));
                    linearLayout2.setOnClickListener(new MxPlayerClickListener(listener, season, n, dialog, 0));
                    linearLayout4.setOnClickListener(new SourceClickListener2(n, 1, dialog, season, listener));
                    linearLayout3.setOnClickListener(new OptionClickListener(position, n, dialog, season, listener));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                final String link = ((Episode) season.getVideos().get(n)).getLink();
                listener.startPlayer(position, season, (Episode) season.getVideos().get(n), link);
                return;
            }
            case 1: {
                final MediaItem3 detail = (MediaItem3) this.item;
                // The detail's id is passed to the request as its string form.
                final String valueOf = String.valueOf(detail.getId());
                // The player comes from the Presenter owner; its controller supplies the season
                // and episode labels. For example, with position 2 and n 0, the server, embed and
                // DRM fields come from video 2, while the URL is the first StreamLink in extra.
                final EasyPlexMainPlayer player = ((Presenter) this.owner).player;
                // The request is stored in player.mediaModel before playMedia receives it; the
                // subtitle that plays is handed on.
                player.playMedia(player.mediaModel = PlaybackRequest.create(valueOf, null,
                        ((DownloadItem) detail.getVideos().get(this.position)).getServer(), "0", detail.getTitle(),
                        ((StreamLink) ((ArrayList) this.extra).get(n)).url, detail.getBackdropPath(),
                        null, null, null, null, null, null, null, null, null, null,
                        ((DownloadItem) detail.getVideos().get(this.position)).getEmbed(), detail.getPreviewPath(), detail.getPosterPath(),
                        ((PlayerActivityApi) player.getController()).seasonLabel.value,
                        ((PlayerActivityApi) player.getController()).episodeLabel.value, ((PlayerActivityApi) player.getController()).getCurrentSubtitle(), null, detail.getPremium(),
                        ((DownloadItem) detail.getVideos().get(this.position)).getDrmUuid(),
                        ((DownloadItem) detail.getVideos().get(this.position)).getDrmLicenseUri(),
                        ((DownloadItem) detail.getVideos().get(this.position)).getDrm()));
                return;
            }
            default: {
                final EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder) this.owner;
                final Season season = (Season) this.item;
                final Context context = (Context) this.extra;
                final int position = this.position;
                final EpisodeAdapter2 adapter = holder.this$0;
                // Unlike mode 0, this branch leaves the AppConfig header and user agent unchanged,
                // and reads the custom host directly from settings.
                if (((Episode) season.getVideos().get(n)).getEmbed() == 1) {
                    final String link = ((Episode) season.getVideos().get(n)).getLink();
                    adapter.context.startActivity(new Intent(adapter.context, EmbedActivity.class).putExtra("link", link));
                } else if (((Episode) season.getVideos().get(n)).getSupportedHosts() == 1) {
                    // A new ActionCallback is built on the passed context and kept as a local
                    // variable, not stored on the adapter.
                    final ActionCallback actionCallback = new ActionCallback(context);
                    if (adapter.settingsManager.getSettings().getCustomHost() != null) {
                        final SettingsManager settingsManager = adapter.settingsManager;
                        if (!androidx.appcompat.widget.m1_2.m(settingsManager)) {
                            ActionCallback.customHost = settingsManager.getSettings().getCustomHost();
                        }
                    }
                    ActionCallback.apiKey = AppConfig.apiKey;
                    // The resolve callback carries holder, context, season, position and n, so the
                    // resolved result leads back to the same row and video.
                    actionCallback.callback = new EpisodeAdapter2.QualityResolveCallback(holder, context, season, position, n);
                    actionCallback.resolve(((Episode) season.getVideos().get(n)).getLink());
                } else {
                    final String link = ((Episode) season.getVideos().get(n)).getLink();
                    holder.playVideo(position, season, (Episode) season.getVideos().get(n), link);
                }
                return;
            }
        }
    }

    /**
     * Serves mode 0 and the default mode, with mode supplied by the caller. extra must match that
     * mode: a CastSession, which may be null, in mode 0, and a Context otherwise.
     */
    public StreamSelectDialogListener(RecyclerView.ViewHolder owner, Season item, Object extra, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Fixes mode 1. extra is the StreamLink list that the clicked row n indexes, and position
     * indexes the movie's videos.
     */
    public StreamSelectDialogListener(Presenter owner, MediaItem3 item, int position, ArrayList extra) {
        this.mode = 1;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }
}
