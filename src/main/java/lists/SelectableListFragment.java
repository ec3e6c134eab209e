/*
 * Lists the favourites stored in the local database. On each view creation the fragment gets its
 * view model from the injected factory and builds a FavoritesFragment adapter. It hands the
 * adapter the activity context, the repository, its settings manager and a fresh AuthManager. It
 * then observes the favourites DAO through LiveDataRouter kind 5 for the view's lifetime.
 * viewModelFactory must be set before onCreateView.
 */
package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredor.app.di.Injectable;
import com.welredor.app.ui.viewmodels.MoviesListViewModel;


import databinding.FragmentListBinding;
import managers.AuthManager;

/**
 * The user's favourites kept in the local database (FavoritesDao), one row per title with a
 * remove button. The fragment is the adapter's listener. viewModelFactory is injected.
 */
public class SelectableListFragment extends Fragment implements Injectable {
    public FragmentListBinding binding;
    public FavoritesFragment adapter;
    public ViewModelProvider.Factory viewModelFactory;
    public MoviesListViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same view model comes back when the view is rebuilt.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        // A new adapter for each view, so state from an earlier view is not carried over.
        adapter = new FavoritesFragment();
        adapter.context = requireActivity();
        // The adapter shares the view model's repository and settings manager instead of making
        // its own.
        adapter.mediaRepository = viewModel.mediaRepository;
        adapter.settingsManager = viewModel.mediaRepository.settingsManager;
        adapter.authManager = new AuthManager(requireActivity());
        binding.recyclerView.setVisibility(View.GONE);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Each change to the favourites table reaches the router until the view is destroyed.
        viewModel.mediaRepository.favoritesDao.getAll().observe(getViewLifecycleOwner(), new app.ui.main.LiveDataRouter(this, 5));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels the adapter's running removals but leaves the container usable.
        adapter.disposables.clear();
        binding = null;
    }
}
