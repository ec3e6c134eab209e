package media.paging;

import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

import y4.z_2;

public final class MediaPageDataSource extends y4.x_2<Integer, MediaItem3> {

    public final ApiService apiService;
    public final SettingsManager userStore;

    public MediaPageDataSource(ApiService apiService, SettingsManager userStore) {
        this.apiService = apiService;
        this.userStore = userStore;
    }

    @Override
    public final void c(y4.x_2.d_2 params, y4.y_2 callback) {
        // The code is read from userStore.getSettings() on every load, so a settings change
        // applies from the next page on.
        String code = userStore.getSettings().code;
        int page = (Integer) params.a;
        apiService.getMoviesByYear(code, page).r0(new MediaPageCallback(callback, params));

    }

    @Override
    public final void d(y4.x_2.d_2 params, y4.y_2 callback) {
        String code = userStore.getSettings().code;
        int page = (Integer) params.a;
        apiService.getMoviesByYear(code, page).r0(new Lifecycle(callback, params));
    }

    @Override
    public final void e(y4.x_2.c_2 params, z_2 callback) {
        String code = userStore.getSettings().code;
        // The initial load always requests page 1.
        apiService.getMoviesByYear(code, 1).r0(new MediaPageCallback2(callback));
    }
}
