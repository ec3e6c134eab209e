package app.player.callbacks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.StreamingGenresViewModel;

import models.MediaItem2;

/**
 * switchMap function from the category picked on the home screen ("animesEpisodesAll", ...) to
 * the paged episodes of that list. The view model's episodes follow its query, so the category is
 * copied into the query when it differs (the copy starts a new list) and the episodes are returned.
 * kind tells the callers' uses apart (3: the latest animes dialog).
 */
public final class GenreMapper implements Function<String, LiveData<PagedList<MediaItem2>>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public GenreMapper(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> apply(String category) {
        if (category != null && !category.equals(viewModel.query.getValue())) {
            viewModel.query.setValue(category);
        }
        return viewModel.getEpisodes();
    }
}
