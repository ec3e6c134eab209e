/*
 * Reacts to a choice in a list dialog of stream qualities or episodes, using the clicked position
 * which as an index into the stored list. A kind code picks the caller and its branch, and host,
 * list and movie are held as untyped fields that onClick casts back. Kinds 0 and 2 first look for
 * a connected cast session and cast the chosen link if there is one. Otherwise, and always for the
 * quality branch, they show an option dialog from the dialog_bottom_stream layout when the
 * settings' player-dialog value is 1, or stream the link directly. Kind 1 instead routes an
 * episode by its embed and direct-download flags.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks.EpisodeQualityCallback;
import app.ui.listeners.AdShowClickListener;
import app.ui.listeners.ChoiceClickListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.MultiActionClickListener2;
import app.ui.listeners.SimpleDismissListener;

import cast.CastSection;
import cast.CastSection.CastSectionHandler.CastSectionClickHandler;

import com.google.android.gms.cast.framework.Session;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import dialogs.DialogUtils;

import java.util.ArrayList;

import media.MediaItem3;
import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import content.SourceList;
import streams.StreamLink;

public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    // Selects which caller's branch onClick runs.
    public final int kind;
    public final Object host;
    /**
     * A list of StreamLink indexed by the clicked position, or for kind 1 a SourceList whose first
     * season's episodes are indexed the same way.
     */
    public final Object list;
    /**
     * Held as Parcelable; each branch casts it to MediaItem2 or MediaItem3.
     */
    public final Parcelable movie;

    /**
     * Shortcut for the episode quality case. It sets kind to 3, which onClick handles in its
     * default branch.
     */
    public StreamOptionsClickListener(EpisodeQualityCallback host, ArrayList list, MediaItem2 movie) {
        this.kind = 3;
        this.host = host;
        this.list = list;
        this.movie = movie;
    }

    /**
     * kind 0 expects a StreamSelectListener2, a MediaItem2 and an ArrayList of StreamLink. kind 1
     * expects an SourceSelectionObserver, a MediaItem2 and a SourceList. kind 2 expects a
     * CastSectionClickHandler, a MediaItem3 and an ArrayList. Any other value is handled as the
     * episode quality case.
     */
    public StreamOptionsClickListener(Object host, Parcelable parcelable, Object list, int kind) {
        this.kind = kind;
        this.host = host;
        this.movie = parcelable;
        this.list = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int option = this.kind;
        switch (option) {
            case 0:
                StreamSelectListener2 selectListener = (StreamSelectListener2) this.host;
                MediaItem2 media = (MediaItem2) this.movie;
                ArrayList links = (ArrayList) this.list;
                CommentsFragment.PlayerFragmentCallback playerFragmentCallback = selectListener.parent;
                // Casting comes first. Only when there is no session, or it is not connected, does
                // the code read the player-dialog setting.
                Session session = android.support.v4.media.a_2.h(playerFragmentCallback.fragment.context);
                if (session == null || !session.isConnected()) {
                    CommentsFragment commentsFragment = playerFragmentCallback.fragment;
                    // A player-dialog value of 1 shows the option dialog; any other value, such as
                    // 0, streams links.get(which) straight away.
                    if (commentsFragment.settingsManager.getSettings().getPlayerDialog() == 1) {
                        Dialog dialog = new Dialog(commentsFragment.context);
                        // The window parameters are prepared through helper calls and
                        // copyAttributes, then given the gravity and size set below. They take
                        // effect through setAttributes after show.
                        WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                                android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.copyAttributes(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout llvlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout llmxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout llEasy = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each of the four option rows gets a listener that carries the same
                        // links, position, item and dialog, plus a kind code that those listener
                        // classes interpret.
                        llvlc.setOnClickListener(new DialogOptionClickListener(selectListener, links, which, media, dialog, 0));
                        llmxPlayer.setOnClickListener(new MultiActionClickListener2(selectListener, links, which, media, dialog, 1));
                        webcast.setOnClickListener(new AdShowClickListener(selectListener, links, which, media, dialog, 1));
                        StreamChoiceClickListener streamChoiceClickListener = new StreamChoiceClickListener(selectListener, media, links, which, dialog, 0);
                        llEasy.setOnClickListener(streamChoiceClickListener);
                        dialog.show();
                        // setAttributes follows show so that the prepared gravity and size are
                        // applied to the shown window.
                        dialog.getWindow().setAttributes(params);
                        // The close button dismisses through DismissDialogListener, built with its
                        // own kind code.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 8));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    // The link at the clicked position is used, so which must be within links; a
                    // position out of range throws IndexOutOfBoundsException.
                    CommentsFragment.PlayerFragmentCallback.startStreaming(playerFragmentCallback, media, ((StreamLink) links.get(which)).url);
                    return;
                }
                // With a connected session the link goes to the cast path and no dialog appears.
                CommentsFragment.PlayerFragmentCallback.startCasting(playerFragmentCallback, media, ((StreamLink) links.get(which)).url);
                return;
            case 1:
                SourceSelectionObserver episodeSection = (SourceSelectionObserver) this.host;
                MediaItem2 episodeMedia = (MediaItem2) this.movie;
                SourceList sourceList = (SourceList) this.list;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = episodeSection.owner;
                String serieId = episodeMedia.getId();
                EpisodeAdapter episodeAdapter = episodeViewHolder.outer;
                // The series id is stored on the adapter before the routing, so every path below,
                // the embed one included, leaves idSerie updated.
                episodeAdapter.idSerie = serieId;
                // The episode at position which in the first season is checked for embed == 1
                // first, then for directDownload == 1, and is otherwise played. An episode with
                // both flags set therefore opens the embed screen, and one with embed 0 and
                // directDownload 1 shows the download dialog.
                if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getEmbed() == 1) {
                    Intent intent = new Intent(episodeAdapter.context, EmbedActivity.class);
                    // EmbedActivity receives the episode's link under the extra key "link".
                    intent.putExtra("link", ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                    episodeAdapter.context.startActivity(intent);
                    return;
                } else if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getDirectDownload() == 1) {
                    EpisodeAdapter.EpisodeViewHolder.showDownloadDialog(episodeViewHolder, episodeMedia);
                    return;
                } else {
                    // playAnime receives the episode's own link, while the download-dialog path
                    // receives only the item.
                    EpisodeAdapter.EpisodeViewHolder.playAnime(episodeViewHolder, episodeMedia, ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                    return;
                }
            case 2:
                CastSectionClickHandler castSectionClickHandler = (CastSectionClickHandler) this.host;
                MediaItem3 castMedia = (MediaItem3) this.movie;
                ArrayList castLinks = (ArrayList) this.list;
                CastSection.CastSectionHandler castSectionHandler = castSectionClickHandler.handler;
                // Same flow as kind 0, but the state comes from CastSection through the handler,
                // and direct streaming also passes the item's name.
                Session castSession = android.support.v4.media.a_2.h(castSectionHandler.section.context);
                if (castSession == null || !castSession.isConnected()) {
                    CastSection castSection = castSectionHandler.section;
                    if (castSection.settingsManager.getSettings().getPlayerDialog() == 1) {
                        Dialog dialog2 = new Dialog(castSection.context);
                        WindowManager.LayoutParams params2 = android.support.v4.media.a_2.g(0,
                                android.support.v4.media.a_2.f(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.copyAttributes(dialog2, params2);
                        params2.gravity = 80;
                        params2.width = -1;
                        params2.height = -1;
                        LinearLayout llvlc2 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout llmxPlayer2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout llEasy2 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout llcast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        // The rows here pair different listener classes and kind codes than kind
                        // 0: ChoiceClickListener on the vlc row and AdShowClickListener on the
                        // easyplexPlayer row.
                        llvlc2.setOnClickListener(new ChoiceClickListener(castSectionClickHandler, castLinks, which, castMedia, dialog2, 2));
                        llmxPlayer2.setOnClickListener(new DialogOptionClickListener(castSectionClickHandler, castLinks, which, castMedia, dialog2, 3));
                        llcast.setOnClickListener(new MultiActionClickListener2(castSectionClickHandler, castLinks, which, castMedia, dialog2, 5));
                        // This AdShowClickListener constructor takes the item before the links,
                        // unlike the one on the webCast row in kind 0.
                        AdShowClickListener adShowClickListener = new AdShowClickListener(castSectionClickHandler, castMedia, castLinks, which, dialog2, 8);
                        llEasy2.setOnClickListener(adShowClickListener);
                        dialog2.show();
                        dialog2.getWindow().setAttributes(params2);
                        // Here the close button uses SimpleDismissListener rather than
                        // DismissDialogListener.
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog2, 6));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(params2);
                        return;
                    }
                    castSectionHandler.startStreaming(castMedia, ((StreamLink) castLinks.get(which)).url, castMedia.getName());
                    return;
                }
                castSectionHandler.startCasting(castMedia, ((StreamLink) castLinks.get(which)).url);
                return;
            default:
                // Quality selection from EpisodeDetailsActivity makes no cast-session check, so
                // the only choice is between the option dialog and direct streaming.
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.host;
                ArrayList qualityLinks = (ArrayList) this.list;
                MediaItem2 qualityMedia = (MediaItem2) this.movie;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                if (episodeDetailsActivity.settingsManager.getSettings().getPlayerDialog() == 1) {
                    Dialog dialog3 = new Dialog(episodeDetailsActivity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    // The dialog is built inline here and made non-cancelable, so a back press or
                    // a tap outside does not cancel it; the close button below dismisses it.
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams params3 = android.support.v4.media.a_2.g(0, dialog3.getWindow());
                    DialogUtils.copyAttributes(dialog3, params3);
                    params3.gravity = 80;
                    params3.width = -1;
                    params3.height = -1;
                    LinearLayout llvlc3 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout llmxPlayer3 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout llEasy3 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout llcast2 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    llvlc3.setOnClickListener(new DialogOptionClickListener(episodeQualityCallback, qualityLinks, which, qualityMedia, dialog3, 8));
                    llmxPlayer3.setOnClickListener(new MultiActionClickListener2(episodeQualityCallback, qualityLinks, which, qualityMedia, dialog3, 10));
                    llcast2.setOnClickListener(new AdShowClickListener(episodeQualityCallback, qualityLinks, which, qualityMedia, dialog3, 12));
                    llEasy3.setOnClickListener(new StreamChoiceClickListener(episodeQualityCallback, qualityMedia, qualityLinks, which, dialog3, 8));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params3);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog3, 16));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params3);
                    return;
                }
                // Direct streaming uses the link at the clicked position, as in the other
                // branches.
                episodeDetailsActivity.startStreaming(qualityMedia, ((StreamLink) qualityLinks.get(which)).url);
                return;
        }
    }
}
