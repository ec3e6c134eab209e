package media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import genres.MediaPage;
import media.MediaItem3;

import ut.z_2;

// A custom callback class to handle network responses
public final class MediaPageCallback implements ut.d_2<MediaPage> {
    public final y4.x_2.a_2 loadCallback;
    public final y4.x_2.d_2 loadParams;

    public MediaPageCallback(y4.y_2 loadCallback, y4.x_2.d_2 loadParams) {
        this.loadCallback = loadCallback;
        this.loadParams = loadParams;
    }

    @Override
    public final void b(@NotNull ut.b_2<MediaPage> call, @NotNull z_2<MediaPage> response) {
        // When response.a.q is false no page is delivered and the load callback is not called.
        if (response.a.q) {
            List<MediaItem3> list = response.b.getItems();
            Integer nextPageKey = android.support.v4.media.session.g_2.i((Integer) loadParams.a, 1);
            loadCallback.a(nextPageKey, list);
        }
    }

    /**
     * Errors are dropped here; the load callback is never invoked on failure.
     */
    @Override
    public final void a(@NotNull ut.b_2<MediaPage> call, @NotNull Throwable error) {
    }
}
