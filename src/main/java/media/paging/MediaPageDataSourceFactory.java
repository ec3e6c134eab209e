package media.paging;

import androidx.lifecycle.p0_2;

import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

public final class MediaPageDataSourceFactory extends y4.d_2.b_2 {
    public final ApiService apiService;
    public final SettingsManager userStore;
    public final p0_2<y4.x_2<Integer, MediaItem3>> dataSourceLiveData = new p0_2<>();

    public MediaPageDataSourceFactory(ApiService apiService, SettingsManager userStore) {
        this.apiService = apiService;
        this.userStore = userStore;
    }

    @Override
    public final y4.d_2 a() {
        MediaPageDataSource dataSource = new MediaPageDataSource(apiService, userStore);
        // Every call builds a fresh data source and posts it to dataSourceLiveData, so holders of
        // the factory can reach the most recent one.
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
