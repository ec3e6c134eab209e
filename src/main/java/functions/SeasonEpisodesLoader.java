/*
 * Maps a series season id to a LiveData of its paged episodes, with 12 as the page size. The
 * ListPageSource factory gets its list from a supplier that requests the season in the current
 * language setting and takes the season's episodes.
 */
package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.AnimeViewModel;

import details.ListPageSource;
import episodes.Season;

/** For the series episode list (EpisodesFragment): the paged episodes of the season id. */
public final class SeasonEpisodesLoader implements Function<String, LiveData<PagedList<Season>>> {
    private final AnimeViewModel viewModel;

    public SeasonEpisodesLoader(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Season>> apply(String seasonId) {
        // blockingFirst holds the thread that calls the supplier until the season arrives, and
        // rethrows any error from the request there.
        return new LivePagedListBuilder<>(ListPageSource.factory(() -> viewModel.mediaRepository.apiService
                .getSeriesSeason(seasonId, viewModel.settingsManager.getSettings().code).blockingFirst().getEpisodes()), 12).build();
    }
}
