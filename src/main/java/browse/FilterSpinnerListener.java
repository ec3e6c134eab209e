package browse;

import android.view.View;
import android.widget.AdapterView;

import com.welredor.app.ui.viewmodels.GenresViewModel;

import app.ui.listeners.LiveDataObserver2;

/**
 * Filter spinner of a browse grid: shows the picked filter and loads its titles from the view model
 * into the fragment's grid. Positions: latest added, rating, year, views; others are ignored.
 */
public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CategoriesFragment fragment;
    private final GenresViewModel viewModel;
    /** The list shown now; a new pick stops observing it. */
    private androidx.lifecycle.LiveData current;

    public FilterSpinnerListener(CategoriesFragment fragment, GenresViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        androidx.lifecycle.LiveData list;
        switch (position) {
            case 0:
                list = viewModel.latestAddedList;
                break;
            case 1:
                list = viewModel.byRatingList;
                break;
            case 2:
                list = viewModel.byYearList;
                break;
            case 3:
                list = viewModel.byViewsList;
                break;
            default:
                return;
        }
        fragment.binding.selectedCategory.setText(String.valueOf(adapterView.getItemAtPosition(position)));
        if (current != null) {
            current.removeObservers(fragment.getViewLifecycleOwner());
        }
        current = list;
        list.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver2(this, 5));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
