package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.StreamingGenresViewModel;


/**
 * switchMap function from the query of StreamingGenresViewModel ("seriesEpisodesAll", ...) to
 * the paged episodes of that list. The view model's episodes already follow the query, so each query
 * maps to them. kind tells the callers' uses apart (3: the latest episodes of the home screen).
 */
public final class EpisodesQueryFunction implements Function<String, LiveData<PagedList<models.MediaItem2>>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public EpisodesQueryFunction(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<models.MediaItem2>> apply(String query) {
        return viewModel.getEpisodes();
    }
}
