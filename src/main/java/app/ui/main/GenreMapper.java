package app.ui.main;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.ui.callbacks2.EpisodeSelector;
import genres.MediaPage;
import media.MediaItem3;
import retrofit2.Response;

/**
 * Maps the genre picked in the anime section's genre dialog to the paged list of that genre's
 * animes (GET genres/animes/show/{id}/{code}, pages 1, 2, ...).
 */
public final class GenreMapper implements Function<String, LiveData<PagedList<MediaItem3>>> {
    static final int PAGE_SIZE = 12;

    public final EpisodeSelector selector;

    public GenreMapper(EpisodeSelector selector) {
        this.selector = selector;
    }

    @Override
    public LiveData<PagedList<MediaItem3>> apply(String genreId) {
        DataSource.Factory<Integer, MediaItem3> factory = new DataSource.Factory<Integer, MediaItem3>() {
            @NonNull
            @Override
            public DataSource<Integer, MediaItem3> create() {
                return new GenreSource(genreId);
            }
        };
        return new LivePagedListBuilder<>(factory, PAGE_SIZE).build();
    }

    /** The pages of one genre; a failed page ends the list. */
    final class GenreSource extends PageKeyedDataSource<Integer, MediaItem3> {
        private final String genreId;

        GenreSource(String genreId) {
            this.genreId = genreId;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem3> callback) {
            callback.onResult(load(1), null, 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem3> callback) {
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem3> callback) {
            List<MediaItem3> items = load(params.key);
            callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }

        private List<MediaItem3> load(int page) {
            try {
                String code = selector.settingsManager.getSettings().code;
                Response<MediaPage> response = selector.apiService.api.getAnimeGenreShow(genreId, code, page).execute();
                if (response.isSuccessful() && response.body() != null && response.body().getItems() != null) {
                    return response.body().getItems();
                }
            } catch (IOException | RuntimeException e) {
                Log.e("GenreMapper", "genre page failed", e);
            }
            return Collections.emptyList();
        }
    }
}
