package selection;

import app.ui.main.SeasonBinder;
import app.ui.main.SeasonSelectListener;

/** A season spinner of a SeasonBinder: a pick is posted to host.selectedSeason. */
public final class SeasonSpinnerListener extends SeasonSelectListener {
    public SeasonSpinnerListener(SeasonBinder host) {
        super(host);
    }
}
