package app.ui.main;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.ui.callbacks2.EpisodeSelector;
import media.MediaItem3;

/**
 * Maps the genre picked in the anime section's genre dialog to the paged list of that genre's
 * animes (GET genres/animes/show/{id}/{code}, pages 1, 2, ...).
 */
public final class GenreMapper implements Function<String, LiveData<PagedList<MediaItem3>>> {
    public final EpisodeSelector selector;

    public GenreMapper(EpisodeSelector selector) {
        this.selector = selector;
    }

    @Override
    public LiveData<PagedList<MediaItem3>> apply(String genreId) {
        return com.welredor.app.ui.viewmodels.GenresViewModel.paged(
                (code, page) -> selector.apiService.api.getAnimeGenreShow(genreId, code, page),
                () -> selector.settingsManager.getSettings().code,
                e -> Log.e("GenreMapper", "genre page failed", e));
    }
}
