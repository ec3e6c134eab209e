/*
 * Switches the genres screen between five view-model sources when the sort spinner changes. The
 * chosen position writes its label from the fragment's sortLabels into selectedSortText and then
 * observes the matching LiveData. observeOnly removes the previous observer before registering the
 * new one, so this listener observes at most one of these sources at a time.
 */
package app.ui.main;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import databinding.LayoutGenresBinding;
import dispatch.ItemObserver;
import dispatch.ListObserver;
import observers.DispatchObserver;

public final class GenreSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    /**
     * Leaves the current source and observer in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public GenreSpinnerListener2(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    /**
     * The observed LiveData and its observer are null until the first selection, and observeOnly
     * always replaces them together.
     */
    private LiveData currentSource;
    private Observer currentObserver;

    private void observeOnly(LiveData source, Observer observer) {
        // Skipped on the first call, when nothing has been observed yet.
        if (this.currentSource != null) {
            this.currentSource.removeObserver(this.currentObserver);
        }
        this.currentSource = source;
        this.currentObserver = observer;
        // getViewLifecycleOwner throws while the fragment has no view, so selections must arrive
        // between onCreateView and onDestroyView.
        source.observe(this.fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions 0 to 4 match the order in which GenresFragment adds its five sort labels, and
        // any other position changes nothing.
        switch (position) {
            case 0:
                GenresFragment genresFragment = this.fragment;
                LayoutGenresBinding binding = genresFragment.binding;
                // The cast is needed because sortLabels is a raw ArrayList.
                String str = (String) genresFragment.sortLabels.get(0);
                binding.selectedSortText.setText(str);
                // Observers are tied to the view lifecycle. They go away when the view is
                // destroyed or when another position is picked.
                observeOnly(this.fragment.viewModel.genresList, new ListObserver(this, 3));
                return;
            case 1:
                GenresFragment genresFragment2 = this.fragment;
                LayoutGenresBinding binding2 = genresFragment2.binding;
                String str2 = (String) genresFragment2.sortLabels.get(1);
                binding2.selectedSortText.setText(str2);
                observeOnly(this.fragment.viewModel.latestAddedList, new ItemObserver(this, 2));
                return;
            case 2:
                GenresFragment genresFragment3 = this.fragment;
                LayoutGenresBinding binding3 = genresFragment3.binding;
                String str3 = (String) genresFragment3.sortLabels.get(2);
                binding3.selectedSortText.setText(str3);
                observeOnly(this.fragment.viewModel.byRatingList, new LiveDataObserver3(this, 0));
                return;
            case 3:
                GenresFragment genresFragment4 = this.fragment;
                LayoutGenresBinding binding4 = genresFragment4.binding;
                String str4 = (String) genresFragment4.sortLabels.get(3);
                binding4.selectedSortText.setText(str4);
                observeOnly(this.fragment.viewModel.byYearList, new DispatchObserver(this, 2));
                return;
            case 4:
                GenresFragment genresFragment5 = this.fragment;
                LayoutGenresBinding binding5 = genresFragment5.binding;
                String str5 = (String) genresFragment5.sortLabels.get(4);
                binding5.selectedSortText.setText(str5);
                // LiveDataObserver2 kind 0 hands each PagedList from byViewsList straight to the
                // fragment's adapter.
                observeOnly(this.fragment.viewModel.byViewsList, new LiveDataObserver2(this, 0));
                return;
            default:
                return;
        }
    }
}
