package player;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.GenresViewModel;

import media.MediaItem3;

/**
 * switchMap function from the genre picked on the genres screen to the paged titles of that genre.
 * The view model's genre list reads genreId at each page, so a new genre only needs the current
 * pages dropped: the list then reloads from page 1 for it. kind tells the callers' uses apart
 * (1: the genre spinner).
 */
public final class LiveDataFunction implements Function<String, LiveData<PagedList<MediaItem3>>> {
    public final GenresViewModel viewModel;
    public final int kind;

    public LiveDataFunction(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem3>> apply(String genreId) {
        PagedList<MediaItem3> current = viewModel.genresList.getValue();
        if (current != null) {
            current.getDataSource().invalidate();
        }
        return viewModel.genresList;
    }
}
