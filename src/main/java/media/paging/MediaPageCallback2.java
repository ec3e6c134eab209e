/*
 * Receives the Retrofit response for the first page of a PageKeyedDataSource and passes its items
 * to the initial-load callback held from construction.
 */
package media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import genres.MediaPage;
import media.MediaItem3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the first page to the paging list: nothing before it, page 2 after it. */
public final class MediaPageCallback2 implements Callback<MediaPage> {
    public final androidx.paging.PageKeyedDataSource.LoadInitialCallback loadCallback;

    public MediaPageCallback2(androidx.paging.PageKeyedDataSource.LoadInitialCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
        if (response.isSuccessful()) {
            List<MediaItem3> list = response.body().getItems();
            // A null previous key means nothing loads before this page, and 2 becomes the key of
            // the next load, so the list asks for page 2 after it.
            loadCallback.onResult(list, null, 2);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable error) {
    }
}
