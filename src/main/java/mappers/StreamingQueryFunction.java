package mappers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.StreamingGenresViewModel;

import media.MediaItem3;

/**
 * switchMap function from the query of StreamingGenresViewModel ("streaming", ...) to the paged
 * titles of that list. The view model's results already follow the query, so each query maps to
 * them. kind tells the callers' uses apart (1: the streaming row of the home screen).
 */
public final class StreamingQueryFunction implements Function<String, LiveData<PagedList<MediaItem3>>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public StreamingQueryFunction(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem3>> apply(String query) {
        return viewModel.getResults();
    }
}
