/*
 * Receives a Retrofit page response for a backward PageKeyedDataSource load and passes its items,
 * with the earlier page's key, to the callback stored with the load parameters.
 */
package media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import genres.MediaPage;
import media.MediaItem3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a page loaded before the current one to the paging list, keyed by the page before it. */
public final class Lifecycle implements Callback<MediaPage> {
    public final androidx.paging.PageKeyedDataSource.LoadCallback loadCallback;
    public final androidx.paging.PageKeyedDataSource.LoadParams loadParams;

    public Lifecycle(androidx.paging.PageKeyedDataSource.LoadCallback loadCallback, androidx.paging.PageKeyedDataSource.LoadParams loadParams) {
        this.loadCallback = loadCallback;
        this.loadParams = loadParams;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
        if (response.isSuccessful()) {
            List<MediaItem3> list = response.body().getItems();
            // The cast assumes the load key was stored as an Integer page number.
            int page = (Integer) loadParams.key;
            // Key 3 yields items keyed 2; key 1 yields a null key, telling the paging list no
            // earlier page exists.
            loadCallback.onResult(list, page > 1 ? page - 1 : null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable error) {
    }
}
