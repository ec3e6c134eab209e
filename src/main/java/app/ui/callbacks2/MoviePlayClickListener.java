/*
 * Starts the player activity for a movie when a source row in a dialog is tapped. The click picks
 * the video at videoIndex from the first group and first entry of the movie's seasons. It builds a
 * PlaybackRequest of type "1" from that video's link and server fields plus the display values
 * captured at construction. It stores the request on the owning DetailFragment, passes it and the
 * movie in the intent, and then dismisses the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import db.PlaybackRequest;
import media.MediaItem3;
import episodes.Episode;
import servers.ServerGroup;
import episodes.Season;

public final class MoviePlayClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener listener;
    public final MediaItem3 media;
    public final String backdrop;
    public final String title;
    public final int videoIndex;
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
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MediaItem3 media = this.media;
        String id = media.getId();
        // getSeasons() must hold at least one ServerGroup whose getEpisodes() is non-empty, and
        // videoIndex must fall within the resulting video list, or get throws.
        List<Episode> videos = ((Season) ((ServerGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos();
        int videoIndex = this.videoIndex;
        String link = videos.get(videoIndex).getLink();
        Integer language = media.getLanguage();
        String description = media.getDescription();
        // progress and duration are unboxed here, so both must be non-null when the click arrives.
        int progress = this.progress;
        int duration = this.duration;
        DetailFragment fragment = listener.fragment;
        // The link and the server id, name and type all come from the same video. The stream key
        // is read from the fragment at click time, not at construction. The request is kept on the
        // fragment as well as sent in the intent.
        fragment.playbackRequest = PlaybackRequest.build(id, null, backdrop, "1", title, link, image, null, episodeNumber, seasonLabel, episodeIndex, seasonIndex, episodeName, sourceUrl, null, episodeId, language, priority, description, poster, progress,
                duration, fragment.streamKey, media.getSubtitle(), rating, ((Episode) ((Season) ((ServerGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(videoIndex)).getServerId(),
                ((Episode) ((Season) ((ServerGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(videoIndex)).getServerName(),
                ((Episode) ((Season) ((ServerGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(videoIndex)).getServerType());
        Intent intent = new Intent(fragment.activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", fragment.playbackRequest);
        // The whole movie object travels alongside the request under the "movie" extra.
        intent.putExtra("movie", media);
        fragment.activity.startActivity(intent);
        // The dialog is dismissed only after startActivity returns, so an exception above leaves
        // it on screen.
        dialog.dismiss();
    }

    /**
     * Only stores its arguments; nothing is read from media until the click.
     */
    public MoviePlayClickListener(DetailFragment.DetailSourceListener listener, MediaItem3 media, String backdrop, String title, int videoIndex, String image, Integer episodeNumber, String seasonLabel, String episodeIndex,
            String seasonIndex, String episodeName, String sourceUrl, String episodeId, int priority, String poster, Integer progress, Integer duration, float rating, Dialog dialog) {
        this.listener = listener;
        this.media = media;
        this.backdrop = backdrop;
        this.title = title;
        this.videoIndex = videoIndex;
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
        this.dialog = dialog;
    }
}
