package app.ads;

import episodes.Episode;
import episodes.Season;

/**
 * Holder of an episode row's quality picker: hands the source picked in the dialog (with the
 * tab, season and episode it belongs to) to the row's listener.
 */
public class SourcePickerCallback {

    /** Receives the picked source url of an episode. */
    public interface OnSourcePicked {
        void onPicked(int tab, Season season, Episode episode, String url);
    }

    public final OnSourcePicked listener;

    public SourcePickerCallback(OnSourcePicked listener) {
        this.listener = listener;
    }
}
