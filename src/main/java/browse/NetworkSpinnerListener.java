package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.GenresViewModel;
import com.welredor.app.ui.viewmodels.NetworksViewModel;


import app.ui.listeners.LiveDataObserver2;
import categories.Category;
import media.MediaItem3;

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
        return GenresViewModel.paged((c, page) -> apiService.getNetworkMedia(networkId, c, page), () -> code, owner::onError);
    }
}
