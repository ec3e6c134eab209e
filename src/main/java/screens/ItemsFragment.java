/*
 * Shows a three-column grid of one network's titles. Each created view asks
 * NetworkSpinnerListener.pages for the titles of networkId under the stored purchase code, passing
 * a NetworksViewModel scoped to this fragment, and observes the result with the view lifecycle.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import databinding.FragmentListBinding;
import listing.PagedItemsAdapter;

/**
 * A grid of a network's titles, page by page; ItemsScreen hands the lists to adapter.
 */
public class ItemsFragment extends Fragment {
    public FragmentListBinding binding;
    public final PagedItemsAdapter adapter = new PagedItemsAdapter();
    /** The network whose titles are shown. */
    public String networkId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        // networkId must already be set here; CategoryAdapter sets it right after constructing the
        // fragment.
        browse.NetworkSpinnerListener.pages(network.ApiClient.create(requireContext()).service,
                new settings.SettingsManager(requireContext()).getSettings().code, networkId,
                new androidx.lifecycle.ViewModelProvider(this).get(com.welredor.app.ui.viewmodels.NetworksViewModel.class))
                .observe(getViewLifecycleOwner(), new androidx.lifecycle.p_2(new ItemsScreen(this), 4));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing binding keeps the destroyed view from being held.
        binding = null;
    }
}
