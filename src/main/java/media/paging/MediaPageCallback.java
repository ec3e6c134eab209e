/*
 * Carries the result of one paged network request back to the paging library. An instance is built
 * for each load with that load's callback and parameters and is enqueued on the request. On a
 * successful reply it passes the body's items and a next key to the callback.
 */
package media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import genres.MediaPage;
import media.MediaItem3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// A custom callback class to handle network responses
public final class MediaPageCallback implements Callback<MediaPage> {
    public final androidx.paging.PageKeyedDataSource.LoadCallback loadCallback;
    public final androidx.paging.PageKeyedDataSource.LoadParams loadParams;

    public MediaPageCallback(androidx.paging.PageKeyedDataSource.LoadCallback loadCallback, androidx.paging.PageKeyedDataSource.LoadParams loadParams) {
        this.loadCallback = loadCallback;
        this.loadParams = loadParams;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
        // When response.isSuccessful() is false no page is delivered and the load callback is not called.
        if (response.isSuccessful()) {
            List<MediaItem3> list = response.body().getItems();
            // The key handed on is whatever this helper returns for the requested page key and 1;
            // the cast needs loadParams.key to hold an Integer.
            Integer nextPageKey = android.support.v4.media.session.g_2.i((Integer) loadParams.key, 1);
            loadCallback.onResult(list, nextPageKey);
        }
    }

    /**
     * Transport errors end here, so loadCallback is not called for this key.
     */
    @Override
    public final void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable error) {
    }
}
