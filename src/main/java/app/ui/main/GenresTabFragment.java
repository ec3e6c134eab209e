package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welredor.app.di.Injectable;
import com.welredor.app.ui.viewmodels.GenresViewModel;

import databinding.LayoutGenresBinding;
import listing.PagedItemsAdapter;
import subtitles.Subtitle;

/**
 * The series tab (with animes set, the animes tab) of the catalogue: the genre list fills its spinner (ui.main.LiveDataObserver
 * kind 1), the picked genre is posted to selectedGenre, and that genre's series fill the grid page
 * by page (androidx.lifecycle.p_2 kind 8). viewModelFactory is injected.
 */
public class GenresTabFragment extends Fragment implements Injectable {
    public LayoutGenresBinding binding;
    public final MutableLiveData<Object> selectedGenre = new MutableLiveData<>();
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public final PagedItemsAdapter adapter = new PagedItemsAdapter();
    /** The animes tab lists the animes of the picked genre in place of the series. */
    public boolean animes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutGenresBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        binding.sortLayout.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        viewModel.loadGenres();
        viewModel.genresLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        Transformations.switchMap(selectedGenre, picked -> {
            Subtitle genre = (Subtitle) picked;
            binding.selectedGenre.setText(genre.getName());
            return animes ? viewModel.animesOfGenre(String.valueOf(genre.getId())) : viewModel.seriesOfGenre(String.valueOf(genre.getId()));
        }).observe(getViewLifecycleOwner(), new androidx.lifecycle.p_2(adapter, 8));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
