package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredor.app.di.Injectable;
import com.welredor.app.ui.viewmodels.MoviesListViewModel;

import java.util.List;

import databinding.FragmentListBinding;
import entities.MediaEntity;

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
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        adapter = new FavoritesFragment();
        binding.recyclerView.setVisibility(View.GONE);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Same steps as LiveDataRouter kind 5: items, activity and listener, then redraw.
        viewModel.mediaRepository.favoritesDao.getAll().observe(getViewLifecycleOwner(), this::showFavorites);
        return binding.getRoot();
    }

    void showFavorites(List<MediaEntity> list) {
        FragmentActivity activity = requireActivity();
        adapter.items = list;
        adapter.activity = activity;
        adapter.listener = this;
        adapter.notifyDataSetChanged();
        binding.listView.setAdapter(adapter);
        binding.listView.setEmptyView(binding.emptyView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
