package media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import genres.MediaPage;
import media.MediaItem3;

import ut.z_2;

// A custom callback class to handle network responses
public final class MediaPageCallback implements ut.d_2<MediaPage> {
    public final androidx.paging.PageKeyedDataSource.LoadCallback loadCallback;
    public final androidx.paging.PageKeyedDataSource.LoadParams loadParams;

    public MediaPageCallback(androidx.paging.PageKeyedDataSource.LoadCallback loadCallback, androidx.paging.PageKeyedDataSource.LoadParams loadParams) {
        this.loadCallback = loadCallback;
        this.loadParams = loadParams;
    }

    @Override
    public final void b(@NotNull ut.b_2<MediaPage> call, @NotNull z_2<MediaPage> response) {
        // When response.a.q is false no page is delivered and the load callback is not called.
        if (response.a.q) {
            List<MediaItem3> list = response.b.getItems();
            Integer nextPageKey = android.support.v4.media.session.g_2.i((Integer) loadParams.key, 1);
            loadCallback.onResult(list, nextPageKey);
        }
    }

    /**
     * Errors are dropped here; the load callback is never invoked on failure.
     */
    @Override
    public final void a(@NotNull ut.b_2<MediaPage> call, @NotNull Throwable error) {
    }
}
