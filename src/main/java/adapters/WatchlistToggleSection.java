package adapters;

import repository.MediaRepository;

/**
 * A section of titles, each with a watchlist toggle. Toggling a title on stores it in My List
 * through the repository.
 */
public class WatchlistToggleSection {

    public final MediaRepository repository;

    public WatchlistToggleSection(MediaRepository repository) {
        this.repository = repository;
    }

    /** One title row of the section. */
    public class ItemHolder {

        public final WatchlistToggleSection owner = WatchlistToggleSection.this;

        /** Result of the row's toggle; it reaches the section's repository through its holder. */
        public class WatchlistToggleObserver {

            public final ItemHolder holder = ItemHolder.this;
        }
    }
}
