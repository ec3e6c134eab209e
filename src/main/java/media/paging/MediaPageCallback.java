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
    public final y4.x_2.a_2 loadCallback;
    public final y4.x_2.d_2 loadParams;

    public MediaPageCallback(y4.y_2 loadCallback, y4.x_2.d_2 loadParams) {
        this.loadCallback = loadCallback;
        this.loadParams = loadParams;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
        // When response.isSuccessful() is false no page is delivered and the load callback is not called.
        if (response.isSuccessful()) {
            List<MediaItem3> list = response.body().getItems();
            Integer nextPageKey = android.support.v4.media.session.g_2.i((Integer) loadParams.a, 1);
            loadCallback.a(nextPageKey, list);
        }
    }

    /**
     * Errors are dropped here; the load callback is never invoked on failure.
     */
    @Override
    public final void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable error) {
    }
}
