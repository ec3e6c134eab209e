/*
 * Handles the pick of a stream link in a dialog, with which as the index into links. With a
 * connected cast session, it casts links[which] using the first season of the first server group.
 * Otherwise, player mode 1 opens a full-screen bottom dialog offering VLC, MX Player, the built-in
 * player and web cast, each wired with a listener that also gets the dialog. Other modes build a
 * PlaybackRequest, store it on the detail fragment and start EasyPlexMainPlayer with the request
 * and the media. Every value needed later is captured at construction, so the click reads no fresh
 * episode state.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.listeners.AdShowClickListener;
import app.ui.listeners.ChoiceClickListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.ItemClickListener;
import db.PlaybackRequest;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import streams.StreamLink;
import dialogs.DialogUtils;

public final class PlayerChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final DetailFragment.DetailSourceListener.SourceSelectListener source;
    /**
     * Holds StreamLink entries; the dialog's which index selects one, so which must be within the
     * list's size or get throws.
     */
    public final ArrayList links;
    public final MediaItem3 media;
    public final CastSession castSession;
    public final String streamType;
    public final String seriesId;
    public final String seriesName;
    public final String quality;
    public final Integer episodeId;
    public final String seasonNumber;
    public final String episodeName;
    public final String episodeNumber;
    public final String seasonId;
    public final String posterPath;
    public final String backdropPath;
    public final int episodeIndex;
    public final String imdbId;
    public final Integer introStart;
    public final Integer introEnd;
    public final float voteAverage;
    public final String trailerUrl;
    public final String subtitleUrl;
    public final int totalEpisodes;

    public PlayerChoiceDialogClickListener(DetailFragment.DetailSourceListener.SourceSelectListener source, CastSession castSession, MediaItem3 mediaItem3, ArrayList arrayList, String streamType, String seriesId, String seriesName, String quality, Integer episodeId, String seasonNumber, String episodeName, String episodeNumber, String seasonId, String posterPath, String backdropPath, int episodeIndex, String imdbId, Integer introStart, Integer introEnd, float voteAverage, String trailerUrl, String subtitleUrl, int totalEpisodes) {
        this.source = source;
        this.castSession = castSession;
        media = mediaItem3;
        links = arrayList;
        this.streamType = streamType;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.quality = quality;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.seasonId = seasonId;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.episodeIndex = episodeIndex;
        this.imdbId = imdbId;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.voteAverage = voteAverage;
        this.trailerUrl = trailerUrl;
        this.subtitleUrl = subtitleUrl;
        this.totalEpisodes = totalEpisodes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A connected cast session takes priority over the player-mode setting; a null or
        // disconnected session falls through to the mode check.
        if (castSession != null && castSession.isConnected())
        {
            // Needs at least one server group with at least one season; the URL cast is the one at
            // the chosen index.
            source.listener.castEpisode((Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0),castSession,((StreamLink) links.get(which)).url,media);

        }        else {
            // Mode 1 lets the user choose the player instead of starting one directly.
            if (source.listener.fragment.activityContext.getSettings().getPlayerMode() == 1) {
                Dialog bottomDialog = new Dialog(source.listener.fragment.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.applyLayout(bottomDialog, layoutParams);
                // 80 equals Gravity.BOTTOM; together with MATCH_PARENT for both width and height,
                // the window fills the screen and anchors to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // findViewById returns null when the inflated layout lacks an id, and the
                // setOnClickListener calls below would then throw NullPointerException.
                LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
                // Every option gets the same links, which, media and bottomDialog, except VLC: its
                // listener plays the first entry, so it gets a list holding only links[which]. The
                // trailing int selects the behaviour inside that listener class, so changing it
                // changes what the option does.
                vlc.setOnClickListener(new MultiActionClickListener(source, new ArrayList(links.subList(which, which + 1)), media, bottomDialog, 0));
                // MX Player and web cast both receive the full list together with which, not a
                // one-entry sublist.
                mxPlayer.setOnClickListener(new StreamChoiceClickListener(source, links, which, media, bottomDialog, 4));
                webCast.setOnClickListener(new MultiActionClickListener2(source, links, which, media, bottomDialog, 2));
                // The built-in player option receives all the episode and media details held here,
                // plus the dialog, so its listener has everything needed for a playback request.
                easyplexPlayer.setOnClickListener(new PlayClickListener(source, media, streamType, seriesId, seriesName, links, which, quality, episodeId, seasonNumber, episodeName, episodeNumber, seasonId, posterPath, backdropPath, episodeIndex, imdbId, introStart, introEnd, voteAverage, trailerUrl, subtitleUrl, totalEpisodes, bottomDialog));
                bottomDialog.show();
                // The attributes are set again after show, so the gravity and size changes made
                // above apply to the shown window.
                bottomDialog.getWindow().setAttributes(layoutParams);
                android.support.v4.media.d_2.k(bottomDialog, 5, bottomDialog.findViewById(R.id.bt_close), layoutParams);
            } else {
                if (castSession != null && castSession.isConnected())
                {
                    source.listener.castEpisode((Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0),castSession, ((StreamLink) links.get(which)).url,media);

                }
                else {
                    if (source.listener.fragment.activityContext.getSettings().getPlayerMode() == 1) {
                        Dialog bottomDialog = new Dialog(source.listener.fragment.context);
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.applyLayout(bottomDialog, layoutParams);
                        layoutParams.gravity = 80;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new AdShowClickListener(source, links, which, media, bottomDialog, 5));
                        mxPlayer.setOnClickListener(new StreamChoiceClickListener(source, links, which, media, bottomDialog, 4));
                        webCast.setOnClickListener(new MultiActionClickListener2(source, links, which, media, bottomDialog, 2));
                        easyplexPlayer.setOnClickListener(new PlayClickListener2(source, media, streamType, seriesId, seriesName, links, which, quality, episodeId, seasonNumber, episodeName, episodeNumber, seasonId, posterPath, backdropPath, episodeIndex, imdbId, introStart, introEnd, voteAverage, trailerUrl, subtitleUrl, totalEpisodes, bottomDialog));
                        bottomDialog.show();
                        bottomDialog.getWindow().setAttributes(layoutParams);
                        bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(bottomDialog, 5));
                        bottomDialog.show();
                        bottomDialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // Reached with no connected cast session and a player mode other than 1:
                        // the request is built straight from the chosen link and the built-in
                        // player starts with no chooser.
                        DetailFragment fragment = source.listener.fragment;
                        // The URL is links[which]; the genre comes from the fragment and the
                        // subtitle from the media, and null fills the slots this path has no value
                        // for.
                        fragment.playbackRequest = PlaybackRequest.create(media.getId(), null, streamType, seriesId, seriesName, ((StreamLink) links.get(which)).url, quality, null, episodeId, seasonNumber, episodeName, episodeNumber, seasonId, posterPath, null, backdropPath, media.getRuntime(), episodeIndex, media.getReleaseDate(), imdbId, introStart, introEnd, fragment.mediaGenre, media.getSubtitle(), voteAverage, trailerUrl, subtitleUrl, totalEpisodes);
                        Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
                        // The same request object that the fragment now holds travels in the
                        // intent under easyplex_media_key, with the media under movie.
                        intent.putExtra("easyplex_media_key", fragment.playbackRequest);
                        intent.putExtra("movie", media);
                        fragment.context.startActivity(intent);
                    }
                }
            }
        }
    }
}
