/*
 * Builds a fresh MediaPageDataSource each time the paging library asks for one and publishes it
 * through dataSourceLiveData, so observers can reach the data source now in use.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

public final class MediaPageDataSourceFactory extends androidx.paging.DataSource.Factory {
    public final ApiService apiService;
    public final SettingsManager userStore;
    public final MutableLiveData<androidx.paging.PageKeyedDataSource<Integer, MediaItem3>> dataSourceLiveData = new MutableLiveData<>();

    public MediaPageDataSourceFactory(ApiService apiService, SettingsManager userStore) {
        this.apiService = apiService;
        this.userStore = userStore;
    }

    @Override
    public final androidx.paging.DataSource create() {
        MediaPageDataSource dataSource = new MediaPageDataSource(apiService, userStore);
        // postValue may be called off the main thread, and observers see the new data source only
        // once it is dispatched to the main thread.
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
