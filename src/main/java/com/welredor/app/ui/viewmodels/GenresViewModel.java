/*
 * Loads the genre list through Rx into genresLiveData and builds paged LiveData lists from the
 * backend's numbered pages. Each list wraps a PageRequest or ItemsRequest in a PagedSource. That
 * source asks for page 1, then 2, 3 and so on, reading the purchase code at every load. It stops
 * at the first page that comes back empty, unsuccessful or failing, and failures go to an error
 * consumer. byYearList comes from a separate data source factory. The other paged lists are built
 * in the constructor from apiService.
 */
package com.welredor.app.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import consumers.LiveDataSetter;
import genres.CategoryList;
import genres.MediaPage;
import handlers.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Response;
import settings.SettingsManager;

/**
 * Genres screen: the genre list, and paged lists of titles of the picked genre, latest added,
 * by rating, by year and by views.
 */
public class GenresViewModel extends BaseViewModel {
    /**
     * This is the paging config's page size. Backend pages are requested by number, not by size,
     * so it does not set how many items a page returns.
     */
    static final int PAGE_SIZE = 12;

    public final ApiService apiService;
    public final SettingsManager settingsManager;

    /** Genre picked in the spinner. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    public final MutableLiveData<CategoryList> genresLiveData = new MutableLiveData<>();

    public final LiveData<PagedList<MediaItem3>> genresList;
    public final LiveData<PagedList<MediaItem3>> latestAddedList;
    public final LiveData<PagedList<MediaItem3>> byRatingList;
    public final LiveData<PagedList<MediaItem3>> byYearList;
    public final LiveData<PagedList<MediaItem3>> byViewsList;

    /** One page of a paged list, for the purchase code. */
    public interface PageRequest {
        Call<MediaPage> page(String code, int page);
    }

    public GenresViewModel(ApiService apiService, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
        // genreId.getValue() is read each time a page loads, not when the list is built. Changing
        // genreId does not rebuild this list.
        genresList = paged((code, page) -> apiService.getMediaGenreShow(genreId.getValue(), code, page));
        latestAddedList = paged(apiService::getLatestMovies);
        byRatingList = paged(apiService::getMoviesByRating);
        byViewsList = paged(apiService::getMoviesByViews);
        byYearList = new LivePagedListBuilder<Integer, MediaItem3>(new media.paging.MediaPageDataSourceFactory(apiService, settingsManager), PAGE_SIZE).build();
    }

    /** Loads the genres into genresLiveData. */
    public void loadGenres() {
        compositeDisposable.add(apiService.getGenreList(code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(genresLiveData, 0), new ErrorHandler(this, 0)));
    }

    /** The series of one genre, page by page (the series tab of the catalogue). */
    public LiveData<PagedList<MediaItem3>> seriesOfGenre(String genreId) {
        // Each call builds a new LiveData with its own data sources, so a caller should keep and
        // observe the returned value rather than call again.
        return paged((code, page) -> apiService.getSeriesGenreShow(genreId, code, page));
    }

    /** The animes of one genre, page by page (the animes tab of the catalogue). */
    public LiveData<PagedList<MediaItem3>> animesOfGenre(String genreId) {
        return paged((code, page) -> apiService.getAnimeGenreShow(genreId, code, page));
    }

    private LiveData<PagedList<MediaItem3>> paged(PageRequest request) {
        // The code is looked up per page, so a changed setting applies from the next page. onError
        // posts its value, so it can be called from the paging background thread.
        return paged(request, () -> code(settingsManager), this::onError);
    }

    /** Pages 1, 2, ... of one list for the code the supplier gives; a failed page ends the list and goes to onError. */
    public static LiveData<PagedList<MediaItem3>> paged(PageRequest request, java.util.function.Supplier<String> code,
                                                         java.util.function.Consumer<Throwable> onError) {
        return pagedItems((c, page) -> {
            // execute() runs the call synchronously on the paging background thread. A
            // non-successful answer or empty body gives null, which PagedSource turns into an
            // empty page that ends the list without reporting an error.
            Response<MediaPage> response = request.page(c, page).execute();
            return response.isSuccessful() && response.body() != null ? response.body().getItems() : null;
        }, code, onError);
    }

    /** The items of one page (null for none), for the purchase code. */
    public interface ItemsRequest<T> {
        List<T> items(String code, int page) throws IOException;
    }

    /** As paged, for lists whose pages are not MediaPage. */
    public static <T> LiveData<PagedList<T>> pagedItems(ItemsRequest<T> request, java.util.function.Supplier<String> code,
                                                              java.util.function.Consumer<Throwable> onError) {
        DataSource.Factory<Integer, T> factory = new DataSource.Factory<Integer, T>() {
            @NonNull
            @Override
            public DataSource<Integer, T> create() {
                // create() returns a fresh source each time, because LivePagedListBuilder calls it
                // again after a source is invalidated and a DataSource is not reused.
                return new PagedSource<>(request, code, onError);
            }
        };
        return new LivePagedListBuilder<>(factory, PAGE_SIZE).build();
    }

    static final class PagedSource<T> extends PageKeyedDataSource<Integer, T> {
        private final ItemsRequest<T> request;
        private final java.util.function.Supplier<String> code;
        private final java.util.function.Consumer<Throwable> onError;

        PagedSource(ItemsRequest<T> request, java.util.function.Supplier<String> code, java.util.function.Consumer<Throwable> onError) {
            this.request = request;
            this.code = code;
            this.onError = onError;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, T> callback) {
            // The next key is always 2, even when page 1 is empty, so one more page is requested
            // before the list can end.
            callback.onResult(load(1), null, 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
            // Paging only moves forward from page 1: an empty result with a null key ends loading
            // in this direction.
            callback.onResult(Collections.emptyList(), null);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
            List<T> items = load(params.key);
            // Example: page 3 with items gives next key 4; if page 4 is empty or fails, the key is
            // null and loading stops.
            callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }

        /**
         * A failed or null page becomes an empty list, so a one-time IOException ends the list and
         * this source never retries it.
         */
        private List<T> load(int page) {
            try {
                List<T> items = request.items(code.get(), page);
                if (items != null) {
                    return items;
                }
            } catch (IOException | RuntimeException e) {
                onError.accept(e);
            }
            return Collections.emptyList();
        }
    }
}
