package media.paging;

import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

import androidx.paging.PageKeyedDataSource;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, MediaItem3> {

    public final ApiService apiService;
    public final SettingsManager userStore;

    public MediaPageDataSource(ApiService apiService, SettingsManager userStore) {
        this.apiService = apiService;
        this.userStore = userStore;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // The code is read from userStore.getSettings() on every load, so a settings change
        // applies from the next page on.
        String code = userStore.getSettings().code;
        int page = (Integer) params.key;
        apiService.getMoviesByYear(code, page).r0(new MediaPageCallback(callback, params));

    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        String code = userStore.getSettings().code;
        int page = (Integer) params.key;
        apiService.getMoviesByYear(code, page).r0(new Lifecycle(callback, params));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        String code = userStore.getSettings().code;
        // The initial load always requests page 1.
        apiService.getMoviesByYear(code, 1).r0(new MediaPageCallback2(callback));
    }
}
