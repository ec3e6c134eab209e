package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.NetworksViewModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.ui.listeners.LiveDataObserver2;
import categories.Category;
import media.MediaItem3;
import retrofit2.Response;

/**
 * Network spinner of a browse grid: records the picked network in the view model, shows its name
 * and loads the network's titles page by page into the fragment's grid.
 */
public final class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CategoriesFragment fragment;
    private final NetworksViewModel viewModel;
    /** The pages of the network shown now; a new pick stops observing them. */
    private LiveData<PagedList<MediaItem3>> current;

    public NetworkSpinnerListener(CategoriesFragment fragment, NetworksViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Category network = (Category) adapterView.getItemAtPosition(position);
        String networkId = String.valueOf(network.getId());
        viewModel.selectedCategory.setValue(networkId);
        fragment.binding.selectedCategory.setText(network.getName());
        if (current != null) {
            current.removeObservers(fragment.getViewLifecycleOwner());
        }
        current = pages(fragment.apiService, fragment.settingsManager.getSettings().code, networkId, viewModel);
        current.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver2(this, 4));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /** The titles of one network, page by page; failed pages are reported to owner. */
    public static LiveData<PagedList<MediaItem3>> pages(network.ApiService apiService, String code, String networkId,
                                                        com.welredor.app.ui.viewmodels.BaseViewModel owner) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, MediaItem3>() {
            @NonNull
            @Override
            public DataSource<Integer, MediaItem3> create() {
                return new NetworkPages(apiService, code, networkId, owner);
            }
        }, 12).build();
    }

    /** Pages 1, 2, ... of one network; a failed page ends the list and is reported. */
    static final class NetworkPages extends PageKeyedDataSource<Integer, MediaItem3> {
        private final network.ApiService apiService;
        private final String code;
        private final String networkId;
        private final com.welredor.app.ui.viewmodels.BaseViewModel owner;

        NetworkPages(network.ApiService apiService, String code, String networkId, com.welredor.app.ui.viewmodels.BaseViewModel owner) {
            this.apiService = apiService;
            this.code = code;
            this.networkId = networkId;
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
                Response<genres.MediaPage> response = apiService.getNetworkMedia(networkId, code, page).execute();
                if (response.isSuccessful() && response.body() != null && response.body().getItems() != null) {
                    return response.body().getItems();
                }
            } catch (IOException | RuntimeException e) {
                owner.onError(e);
            }
            return Collections.emptyList();
        }
    }
}
