/*
 * Scans every season's episodes for the one whose id matches the saved latest-episode id, then
 * plays that episode's first video through ViewUtils with the activity's settings manager. If the
 * series has no seasons, the saved id is null, nothing matches, or the match has no videos, a
 * short "not available" toast is shown instead.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.model.media.LatestEpisode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import utils.ViewUtils;

/**
 * Click listener of the series screen's resume row (kind 3): plays the last watched episode,
 * found by its id among the series' seasons.
 */
public final class DetailsClickListener implements View.OnClickListener {
    private final int kind;
    private final SerieDetailsActivity activity;
    private final MediaItem3 serie;
    private final LatestEpisode episode;

    public DetailsClickListener(int kind, SerieDetailsActivity activity, MediaItem3 serie, LatestEpisode episode) {
        this.kind = kind;
        this.activity = activity;
        this.serie = serie;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        Season found = null;
        List<ServerGroup> seasons = serie.getSeasons();
        // The saved id is a string while episode ids are not, so each candidate id goes through
        // String.valueOf before comparing; an id of 42 matches "42".
        if (seasons != null && episode.episodeId != null) {
            for (ServerGroup season : seasons) {
                if (season.getEpisodes() == null) {
                    continue;
                }
                // The scan does not stop at a match, so if ids repeat, the last matching episode
                // wins.
                for (Season candidate : season.getEpisodes()) {
                    if (candidate.getId() != null && episode.episodeId.equals(String.valueOf(candidate.getId()))) {
                        found = candidate;
                    }
                }
            }
        }
        // This one check covers every failed lookup as well as an episode with a null or empty
        // video list.
        if (found == null || found.getVideos() == null || found.getVideos().isEmpty()) {
            Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first video's link is played, even when the episode has several.
        ViewUtils.playSerieEpisode(activity, found.getVideos().get(0).getLink(), found, activity.settingsManager);
    }
}
