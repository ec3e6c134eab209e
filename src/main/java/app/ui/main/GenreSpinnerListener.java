package app.ui.main;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import subtitles.Subtitle;

import com.welredor.app.ui.viewmodels.GenresViewModel;

import player.LiveDataFunction;

/**
 * Handles a genre pick: hides the spinner, shows the filter button and the chosen name, then loads
 * that genre.
 */
public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    private LiveData currentSource;
    private Observer currentObserver;

    private void observeOnly(LiveData source, Observer observer) {
        if (this.currentSource != null) {
            this.currentSource.removeObserver(this.currentObserver);
        }
        this.currentSource = source;
        this.currentObserver = observer;
        source.observe(this.fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A cleared selection (-1, as the page's teardown sets) picks no genre.
        if (position < 0) {
            return;
        }
        final GenresFragment fragment = this.fragment;
        fragment.binding.genreSpinner.setVisibility(8);
        fragment.binding.filterButton.setVisibility(0);
        final Subtitle subtitle = (Subtitle)parent.getItemAtPosition(position);
        // The numeric id is stored as text, for example 28 becomes "28".
        final String value = String.valueOf(subtitle.getId());
        final String name = subtitle.getName();
        fragment.binding.selectedGenre.setText(name);
        fragment.viewModel.genreId.setValue(value);
        // Reload the genre's content whenever the selected genre id changes.
        final GenresViewModel viewModel = fragment.viewModel;
        // The observer is bound to the view lifecycle, so it stops with the fragment's view. Every
        // selection replaces the previous observer.
        observeOnly(Transformations.switchMap(viewModel.genreId, new LiveDataFunction(viewModel, 1)), new androidx.lifecycle.p_2(this, 2));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public GenreSpinnerListener(GenresFragment fragment) {
        this.fragment=fragment;
    }
}
