package app.ui.listeners;

import androidx.paging.PagedListAdapter;

/**
 * Season spinner of an episode list: the observer of the picked season's episodes submits them
 * to episodesAdapter through the spinner's listener.
 */
public class SeasonPicker {
    public final PagedListAdapter episodesAdapter;

    public SeasonPicker(PagedListAdapter episodesAdapter) {
        this.episodesAdapter = episodesAdapter;
    }

    /** Listener of the season spinner; outer is the picker. */
    public static class SpinnerSelectListener {
        public final SeasonPicker outer;

        public SpinnerSelectListener(SeasonPicker outer) {
            this.outer = outer;
        }
    }
}
