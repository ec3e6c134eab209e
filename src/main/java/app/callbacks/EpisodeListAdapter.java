package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import episodes.Season;
import managers.Settings2;
import media.MediaItem3;
import servers.ServerGroup;

/**
 * The season spinner of the series screen: a pick lists that season's episodes
 * (app.ui.listeners.EpisodeListAdapter) under the spinner.
 */
public final class EpisodeListAdapter implements AdapterView.OnItemSelectedListener {
    private final SerieDetailsActivity activity;
    private final MediaItem3 serie;

    public EpisodeListAdapter(SerieDetailsActivity activity, MediaItem3 serie) {
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ServerGroup season = (ServerGroup) parent.getItemAtPosition(position);
        app.ui.listeners.EpisodeListAdapter episodes = new app.ui.listeners.EpisodeListAdapter(
                serie.getId(), season.getSeasonNumber(), String.valueOf(season.getId()), season.getName(),
                activity.preferences, activity.sessionManager, activity.settingsManager, activity.repository,
                serie.getTitle(), serie.getBackdropPath(), new Settings2(activity), activity, serie.getPosterPath(),
                serie, activity.subtitleName, serie.getImdbId());
        activity.binding.recyclerViewEpisodes.setAdapter(episodes);
        List<Season> items = season.getEpisodes() != null ? season.getEpisodes() : new ArrayList<>();
        episodes.submitList(new PagedList.Builder<>(new SeasonEpisodes(items), new PagedList.Config.Builder()
                .setPageSize(Math.max(1, items.size()))
                .setEnablePlaceholders(false)
                .build())
                .setFetchExecutor(Runnable::run)
                .setNotifyExecutor(Runnable::run)
                .build());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** The episodes of the picked season, already in hand, as one page. */
    private static final class SeasonEpisodes extends PositionalDataSource<Season> {
        private final List<Season> items;

        SeasonEpisodes(List<Season> items) {
            this.items = items;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Season> callback) {
            callback.onResult(new ArrayList<>(items), 0, items.size());
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Season> callback) {
            int end = Math.min(items.size(), params.startPosition + params.loadSize);
            callback.onResult(new ArrayList<>(items.subList(Math.min(params.startPosition, end), end)));
        }
    }
}
