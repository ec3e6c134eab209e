package app.ui.callbacks2;

/**
 * The web-view ad countdown of an anime card (ContentWebViewTimer) reaches the card through
 * Callback.owner.episodeHolder: the card that plays the anime when the countdown ends, and whose
 * host keeps the countdown state.
 */
public final class AnimeAdListener {

    private AnimeAdListener() {
    }

    public static final class Callback {
        public final Owner owner;

        public Callback(DetailFragment.DetailSourceListener card) {
            this.owner = new Owner(card);
        }
    }

    public static final class Owner {
        public final DetailFragment.DetailSourceListener episodeHolder;

        Owner(DetailFragment.DetailSourceListener episodeHolder) {
            this.episodeHolder = episodeHolder;
        }
    }
}
