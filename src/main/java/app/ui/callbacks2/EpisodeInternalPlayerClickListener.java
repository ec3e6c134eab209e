/*
 * Starts the built-in player for one episode picked from a chooser dialog. A click takes episode n
 * of the first season of the media's first server group. It builds a playback request from that
 * episode's server, link and playback fields, the metadata passed to the constructor, the media's
 * id, premium flag and name, and the fragment's selected subtitle. It then stores the request on
 * the fragment, launches the player with the request and the media, and hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.PlaybackRequest;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;

/**
 * The built-in player row of a details card's episode player chooser: plays episode n of the
 * first season with the metadata the chooser gathered, as direct playback does, and closes the
 * chooser.
 */
public final class EpisodeInternalPlayerClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener listener;
    public final MediaItem3 media;
    /**
     * Index into the episodes of the first season of the first server group.
     */
    public final int n;
    public final String title;
    public final String poster;
    public final Integer extraId;
    public final String seasonNumber;
    public final String episodeIdText;
    public final String groupId;
    public final String episodeName;
    public final String seasonLabel;
    public final String episodeId;
    public final String backdrop;
    public final Integer playbackFlag;
    public final Integer playbackOffset;
    public final float rating;
    public final Dialog dialog;

    public EpisodeInternalPlayerClickListener(DetailFragment.DetailSourceListener listener, MediaItem3 media, int n, String title, String poster, Integer extraId, String seasonNumber, String episodeIdText, String groupId, String episodeName, String seasonLabel, String episodeId, String backdrop, Integer playbackFlag, Integer playbackOffset, float rating, Dialog dialog) {
        this.listener = listener;
        this.media = media;
        this.n = n;
        this.title = title;
        this.poster = poster;
        this.extraId = extraId;
        this.seasonNumber = seasonNumber;
        this.episodeIdText = episodeIdText;
        this.groupId = groupId;
        this.episodeName = episodeName;
        this.seasonLabel = seasonLabel;
        this.episodeId = episodeId;
        this.backdrop = backdrop;
        this.playbackFlag = playbackFlag;
        this.playbackOffset = playbackOffset;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The listener's fragment supplies the context for the player and keeps the built request.
        DetailFragment fragment = listener.fragment;
        // Only server group 0 and season 0 are read, and n must lie within that season's episode
        // list.
        Episode episode = (Episode) ((Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(n);
        // The kind is always sent as "anime", and the request is kept on fragment.playbackRequest
        // as well as being put on the intent.
        fragment.playbackRequest = PlaybackRequest.create(media.getId(), null, episode.getServer(), "anime", title, episode.getLink(), poster, null, extraId, seasonNumber, episodeIdText, groupId, episodeName, seasonLabel, null, episodeId, media.getPremium(), episode.getHls(), null, backdrop, playbackFlag, playbackOffset, fragment.selectedSubtitle, media.getName(), rating, episode.getPlaybackType(), episode.getPlaybackKey(), episode.getPlaybackUrl());
        Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", fragment.playbackRequest);
        intent.putExtra("movie", media);
        fragment.context.startActivity(intent);
        // hide() makes the chooser invisible without dismissing it.
        dialog.hide();
    }
}
