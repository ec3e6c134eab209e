/*
 * Builds the genres screen each time its view is created. It inflates the binding, gets
 * GenresViewModel through viewModelFactory, creates a new GenresAdapter, fills five sort labels
 * into the sort spinner with GenreSpinnerListener2 attached, and starts loadGenres. Results appear
 * in a three-column grid. onDestroyView detaches the adapter and clears the binding.
 */
package app.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welredor.app.R;
import com.welredor.app.di.Injectable;
import com.welredor.app.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import databinding.LayoutGenresBinding;
import settings.SettingsManager;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public class GenresFragment extends Fragment implements Injectable {
    public LayoutGenresBinding binding;
    /**
     * preferences and viewModelFactory are assigned from outside this class and must be set before
     * onCreateView.
     */
    public SettingsManager preferences;
    public GenresAdapter adapter;
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public static final int INITIAL_SELECTION = 0;
    /**
     * GenreSpinnerListener2 reads indexes 0 to 4 for spinner positions 0 to 4, so the add order
     * below is fixed.
     */
    public ArrayList sortLabels;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutGenresBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new GenresAdapter(requireActivity(), preferences);
        ArrayList arrayList = new ArrayList();
        this.sortLabels = arrayList;
        arrayList.add(getString(R.string.all_genres));
        this.sortLabels.add(getString(R.string.latest_added));
        this.sortLabels.add(getString(R.string.by_rating));
        this.sortLabels.add(getString(R.string.by_year));
        this.sortLabels.add(getString(R.string.by_views));
        this.binding.sortLayout.setOnClickListener(new com.facebook.internal.k_2(this, 2));
        // 8 is View.GONE, so the progress view starts hidden.
        this.binding.progressView.setVisibility(8);
        this.binding.sortSpinner.setItem(this.sortLabels);
        this.binding.sortSpinner.setSelection(INITIAL_SELECTION);
        this.binding.sortSpinner.setOnItemSelectedListener(new GenreSpinnerListener2(this));
        this.binding.filterLayout.setOnClickListener(new com.appodeal.consent.view.e_2(this, 4));
        this.viewModel.loadGenres();
        // This is bound to the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        this.viewModel.genresLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, INITIAL_SELECTION));
        // In right-to-left locales both header layouts take direction 1,
        // View.LAYOUT_DIRECTION_RTL, and the filter layout uses the _rtl background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            this.binding.filterLayout.setLayoutDirection(1);
            this.binding.filterLayout.setBackgroundResource(R.drawable.bg_episodes_rtl);
            this.binding.sortLayout.setLayoutDirection(1);
            this.binding.sortLayout.setBackgroundResource(R.drawable.bg_episodes);
        }
        // Three columns, the same span count that is given to SpacingItemDecoration.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) requireActivity(), 3));
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(3, ViewUtils.dpToPx(requireActivity(), INITIAL_SELECTION));
        this.binding.recyclerView.addItemDecoration(itemDecoration);
        this.binding.recyclerView.setAdapter(this.adapter);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.recyclerView.setAdapter(null);
        this.binding.bannerContainer.removeAllViews();
        this.binding.genreSpinner.setSelection(-1);
        // binding stays null until the next onCreateView, so anything that reads it after this
        // point throws.
        this.binding = null;
    }
}
