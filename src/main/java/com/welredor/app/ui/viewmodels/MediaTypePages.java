package com.welredor.app.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import episodes.TypedMediaPage;
import media.MediaItem3;
import network.ApiService;
import retrofit2.Response;
import settings.SettingsManager;

/**
 * The paged list of the backend's "media/{type}" route for the type a screen picked ("topteen",
 * "latestanimes", "streaming", ...); a new type starts a new list.
 */
final class MediaTypePages {
    private MediaTypePages() {
    }

    static LiveData<PagedList<MediaItem3>> of(LiveData<String> type, ApiService apiService,
                                              SettingsManager settingsManager, BaseViewModel owner) {
        return Transformations.switchMap(type, picked -> new LivePagedListBuilder<>(
                new DataSource.Factory<Integer, MediaItem3>() {
                    @NonNull
                    @Override
                    public DataSource<Integer, MediaItem3> create() {
                        return new Source(picked, apiService, settingsManager, owner);
                    }
                }, GenresViewModel.PAGE_SIZE).build());
    }

    /** Pages 1, 2, ... of one type; a failed page ends the list and is reported. */
    static final class Source extends PageKeyedDataSource<Integer, MediaItem3> {
        private final String type;
        private final ApiService apiService;
        private final SettingsManager settingsManager;
        private final BaseViewModel owner;

        Source(String type, ApiService apiService, SettingsManager settingsManager, BaseViewModel owner) {
            this.type = type;
            this.apiService = apiService;
            this.settingsManager = settingsManager;
            this.owner = owner;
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
                Response<TypedMediaPage> response = apiService.getMediaByType(type, BaseViewModel.code(settingsManager), page).execute();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    return response.body().getData();
                }
            } catch (IOException | RuntimeException e) {
                owner.onError(e);
            }
            return Collections.emptyList();
        }
    }
}
