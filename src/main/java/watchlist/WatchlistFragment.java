package watchlist;

import androidx.fragment.app.Fragment;

import repository.MediaRepository;

/** The user's watchlist screen; a row's toggle adds its title to My List or takes it out. */
public class WatchlistFragment extends Fragment {
    public MediaRepository watchlistRepository;

    /** The rows of the watchlist. */
    public class MediaAdapter {
        public final WatchlistFragment fragment = WatchlistFragment.this;

        /** Result of a row's toggle; it reaches the list through its adapter. */
        public class WatchlistToggleObserver {
            public final MediaAdapter adapter = MediaAdapter.this;
        }
    }
}
