package app.ui.main;

import android.view.View;
import android.widget.AdapterView;

/** The genre spinner of the genres tab: a pick is posted to the tab's selectedGenre. */
public final class AppnextAdErrorCallback implements AdapterView.OnItemSelectedListener {
    public final GenresTabFragment fragment;

    public AppnextAdErrorCallback(GenresTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedGenre.setValue(parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
