package app.ui.main;

import android.view.View;
import android.widget.AdapterView;

/** The season spinner of a SeasonBinder: a pick is posted to host.selectedSeason. */
public final class SeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final SeasonBinder host;

    public SeasonSelectListener(SeasonBinder host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        host.selectedSeason.setValue(parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
