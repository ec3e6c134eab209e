package app.ui.main;

/**
 * The season spinner of a SeasonBinder: a pick is posted to host.selectedSeason. SeasonItemListener
 * and SeasonSpinnerListener are the same listener under the names their callers use.
 */
public class SeasonSelectListener extends PickPostListener {
    public final SeasonBinder host;

    public SeasonSelectListener(SeasonBinder host) {
        super(host.selectedSeason);
        this.host = host;
    }
}
