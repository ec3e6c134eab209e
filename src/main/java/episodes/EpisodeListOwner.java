package episodes;

import app.ui.callbacks2.SourceSelectionObserver;
import content.SourceList;

/** Resolver callback of an episode row's source list that opens the first resolved link in an outside player (see SeasonLinkCallback). */
public class EpisodeListOwner extends SeasonLinkCallback {
    public EpisodeListOwner(SourceSelectionObserver observer, SourceList sources) {
        super(observer, sources, true);
    }
}
