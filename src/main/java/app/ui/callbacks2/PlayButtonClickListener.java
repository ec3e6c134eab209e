/*
 * Starts playback of one chosen video of an anime item when a play button in a dialog is clicked.
 * The constructor captures the display metadata. onClick combines it with the link, server, embed
 * flag and header data of the video at position, taken from the item's first season's first
 * episode. It stores the resulting PlaybackRequest on the holder's adapter, launches the player
 * activity with it and hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.PlaybackRequest;
import media.MediaItem3;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final Integer episodeNumber;
    public final String posterPath;
    public final Integer year;
    public final Dialog dialog;
    public final EpisodeAdapter2.EpisodeAdapterHolder holder;
    public final MediaItem3 item;
    public final String language;
    public final float rating;
    public final String overview;
    public final String backdropPath;
    public final String releaseDate;
    public final String genre;
    /**
     * An index into the first episode's videos list; it must be a valid index there for onClick to
     * work.
     */
    public final int position;
    public final String playerUrl;
    public final String title;
    public final Integer seasonNumber;
    public final String originalTitle;

    public PlayButtonClickListener(EpisodeAdapter2.EpisodeAdapterHolder holder, MediaItem3 item, int position, String title, String originalTitle, Integer year, String genre, String overview, String posterPath, String backdropPath, String releaseDate, String playerUrl, String language, Integer seasonNumber, Integer episodeNumber, float rating, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.title = title;
        this.originalTitle = originalTitle;
        this.year = year;
        this.genre = genre;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.playerUrl = playerUrl;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Local copies of the captured fields, passed straight into the request below.
        String title = this.title;
        String originalTitle = this.originalTitle;
        Integer year = this.year;
        String genre = this.genre;
        String overview = this.overview;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String releaseDate = this.releaseDate;
        String playerUrl = this.playerUrl;
        String language = this.language;
        float rating = this.rating;

        // Seasons and episodes must each have at least one entry. The media type is fixed to
        // "anime", and the season name comes from the adapter. The request is also kept on the
        // adapter as mediaStream.
        this.holder.adapter.mediaStream = PlaybackRequest.create(this.item.getId(), (String) null, this.item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), "anime", title, this.item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getServer(), originalTitle, (String) null, year, genre, overview, posterPath, backdropPath, releaseDate, null, playerUrl, this.item.getPremium(), this.item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getEmbed(), (String) null, language, this.seasonNumber, this.episodeNumber, this.holder.adapter.seasonName, this.item.getTitle(), rating, this.item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getHeader(), this.item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getUserAgent(), this.item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getReferer());
        Intent intent = new Intent(this.holder.adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", this.holder.adapter.mediaStream);
        intent.putExtra("movie", this.item);
        // The dialog is hidden only after startActivity returns, so if the launch throws, the
        // dialog stays on screen.
        this.holder.adapter.context.startActivity(intent);
        this.dialog.hide();
    }
}
