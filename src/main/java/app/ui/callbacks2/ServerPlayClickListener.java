/*
 * Starts the player activity when a server entry in a source dialog is tapped. The click takes the
 * first stream URL from the stream list and combines it with the display and server values
 * captured at construction into a PlaybackRequest; its media type is passed in rather than fixed.
 * The request is stored on the DetailFragment reached through the select listener and sent with
 * the movie in the intent, and the dialog is then dismissed.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import db.PlaybackRequest;
import media.MediaItem3;
import streams.StreamLink;

public final class ServerPlayClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener.SourceSelectListener selectListener;
    public final MediaItem3 media;
    public final String backdrop;
    public final String mediaType;
    public final String title;
    /**
     * A raw list whose elements are cast to StreamLink when read; only the first element is used.
     */
    public final ArrayList streams;
    public final String image;
    public final Integer episodeNumber;
    public final String seasonLabel;
    public final String episodeIndex;
    public final String seasonIndex;
    public final String episodeName;
    public final String sourceUrl;
    public final String episodeId;
    public final int priority;
    public final String poster;
    public final Integer progress;
    public final Integer duration;
    public final float rating;
    public final String serverId;
    public final String serverName;
    public final int serverType;
    public final Dialog dialog;

    public ServerPlayClickListener(DetailFragment.DetailSourceListener.SourceSelectListener selectListener, MediaItem3 media, String backdrop, String mediaType, String title, ArrayList streams, String image,
            Integer episodeNumber, String seasonLabel, String episodeIndex, String seasonIndex, String episodeName, String sourceUrl, String episodeId, int priority, String poster, Integer progress,
            Integer duration, float rating, String serverId, String serverName, int serverType, Dialog dialog) {
        this.selectListener = selectListener;
        this.media = media;
        this.backdrop = backdrop;
        this.mediaType = mediaType;
        this.title = title;
        this.streams = streams;
        this.image = image;
        this.episodeNumber = episodeNumber;
        this.seasonLabel = seasonLabel;
        this.episodeIndex = episodeIndex;
        this.seasonIndex = seasonIndex;
        this.episodeName = episodeName;
        this.sourceUrl = sourceUrl;
        this.episodeId = episodeId;
        this.priority = priority;
        this.poster = poster;
        this.progress = progress;
        this.duration = duration;
        this.rating = rating;
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverType = serverType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailFragment.DetailSourceListener detailListener = selectListener.detailListener;
        DetailFragment fragment = detailListener.fragment;
        MediaItem3 media = this.media;
        String id = media.getId();
        // streams must be non-empty and its first element a StreamLink; later entries are never
        // consulted.
        String link = ((StreamLink) streams.get(0)).url;
        Integer language = media.getLanguage();
        String description = media.getDescription();
        // Unboxed here, so progress and duration must be non-null.
        int progress = this.progress;
        int duration = this.duration;
        // Reads detailListener.fragment a second time, so fragment and currentFragment are the
        // same object, and the request stored on one is the one put in the intent.
        DetailFragment currentFragment = detailListener.fragment;
        // Unlike MoviePlayClickListener, the server id, name and type come from the constructor
        // rather than from the chosen stream. The stream key is read from the fragment at click
        // time.
        fragment.playbackRequest = PlaybackRequest.build(id, null, backdrop, mediaType, title, link, image, null, episodeNumber, seasonLabel, episodeIndex, seasonIndex, episodeName, sourceUrl, null, episodeId,
                language, priority, description, poster, progress, duration, currentFragment.streamKey, media.getSubtitle(), rating, serverId, serverName, serverType);
        Intent intent = new Intent(currentFragment.activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", currentFragment.playbackRequest);
        // The whole movie object is sent alongside the request under the "movie" extra.
        intent.putExtra("movie", media);
        currentFragment.activity.startActivity(intent);
        // Dismissed only after startActivity returns, so an exception above leaves the dialog
        // visible.
        dialog.dismiss();
    }
}
