package episodes;

import app.ui.callbacks2.SourceSelectionObserver;
import content.SourceList;

/** Resolver callback of an episode row's source list that plays the first resolved link in the app (see SeasonLinkCallback). */
public class DownloadRepository extends SeasonLinkCallback {
    public DownloadRepository(SourceSelectionObserver observer, SourceList sources) {
        super(observer, sources, false);
    }
}
