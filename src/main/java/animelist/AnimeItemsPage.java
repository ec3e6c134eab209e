package animelist;

import android.view.View;

import androidx.fragment.app.Fragment;

import settings.SettingsManager;

/**
 * A page listing an anime's sources: when they arrive (ui.listeners.LiveDataObserver, default
 * kind) the progress bar goes and the empty view shows if there are none.
 */
public class AnimeItemsPage extends Fragment {
    /** Read by the page's observer before it acts; never consulted. */
    public static int INITIAL_STATE;

    /** The page's views. */
    public static final class Binding {
        public final View emptyView;
        public final View progressBar;

        public Binding(View emptyView, View progressBar) {
            this.emptyView = emptyView;
            this.progressBar = progressBar;
        }
    }

    public Binding binding;
    public SettingsManager settingsManager;
}
