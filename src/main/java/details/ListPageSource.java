package details;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A paged source over a list the backend returns whole (a season's episodes): the list is loaded
 * once, on the paging thread, and handed out in ranges.
 */
public final class ListPageSource<T> extends PositionalDataSource<T> {
    private final Callable<List<T>> loader;

    public ListPageSource(Callable<List<T>> loader) {
        this.loader = loader;
    }

    /** A factory that builds a source over loader for each paged list. */
    public static <T> DataSource.Factory<Integer, T> factory(Callable<List<T>> loader) {
        return new DataSource.Factory<Integer, T>() {
            @NonNull
            @Override
            public DataSource<Integer, T> create() {
                return new ListPageSource<>(loader);
            }
        };
    }

    private List<T> items;

    private List<T> items() {
        if (items == null) {
            try {
                List<T> loaded = loader.call();
                items = loaded != null ? loaded : Collections.emptyList();
            } catch (Exception e) {
                items = Collections.emptyList();
            }
        }
        return items;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
        List<T> all = items();
        callback.onResult(new ArrayList<>(all), 0, all.size());
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
        List<T> all = items();
        int end = Math.min(all.size(), params.startPosition + params.loadSize);
        callback.onResult(new ArrayList<>(all.subList(Math.min(params.startPosition, end), end)));
    }
}
