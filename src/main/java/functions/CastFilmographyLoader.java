/*
 * Maps a cast id to a LiveData of the member's paged filmography. Each data source made by the
 * factory loads pages synchronously from the API, numbering pages from 1, and uses the current
 * language setting. The first page is also posted to the view model's moviesData. A page that
 * fails, has no body or has no items counts as empty and ends paging.
 */
package functions;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.MovieDetailViewModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import genres.MediaPage;
import media.MediaItem3;
import retrofit2.Response;

/** For the cast member screen: the member's filmography (by cast id), page by page. */
public final class CastFilmographyLoader implements Function<String, LiveData<PagedList<MediaItem3>>> {
    private final MovieDetailViewModel viewModel;

    public CastFilmographyLoader(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<MediaItem3>> apply(String castId) {
        // Each time the list is invalidated, the factory makes a fresh Pages for the same cast id.
        DataSource.Factory<Integer, MediaItem3> factory = new DataSource.Factory<Integer, MediaItem3>() {
            @NonNull
            @Override
            public DataSource<Integer, MediaItem3> create() {
                return new Pages(castId);
            }
        };
        // 12 is the page size given to the paged list config.
        return new LivePagedListBuilder<>(factory, 12).build();
    }

    private final class Pages extends PageKeyedDataSource<Integer, MediaItem3> {
        private final String castId;

        Pages(String castId) {
            this.castId = castId;
        }

        private List<MediaItem3> page(int page) {
            try {
                // execute blocks the calling thread; LivePagedListBuilder runs loads on its
                // background fetch executor, so this is not on the main thread.
                Response<MediaPage> response = viewModel.mediaRepository.apiService
                        .getFilmographyDetail(castId, viewModel.settingsManager.getSettings().code, page).execute();
                MediaPage body = response.body();
                return body != null && body.getItems() != null ? body.getItems() : Collections.emptyList();
            } catch (IOException e) {
                // A network failure gives an empty page, which ends the list just as a last page
                // would.
                return Collections.emptyList();
            }
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem3> callback) {
            List<MediaItem3> items = page(1);
            // postValue is used because this load runs off the main thread.
            viewModel.moviesData.postValue(items);
            // Page 1 is followed by key 2, and an empty first page gives null, so no more pages
            // are asked for. The previous key is null, so loadBefore is never called.
            callback.onResult(items, null, items.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem3> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem3> callback) {
            List<MediaItem3> items = page(params.key);
            // For example, key 3 with items gives next key 4, while an empty page 3 gives null and
            // paging stops.
            callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }
    }
}
