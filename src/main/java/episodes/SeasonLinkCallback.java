package episodes;

import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.SourceSelectionObserver;
import content.SourceList;
import streams.FirstLinkCallback;
import utils.ViewUtils;

/**
 * Resolver callback of an episode row's source list (observer: the row's sources observer): plays
 * the first resolved link with the first season of the sources, in the app or (external) in an
 * outside player; a failed or empty resolve shows an error toast.
 */
abstract class SeasonLinkCallback extends FirstLinkCallback {
    public final SourceSelectionObserver observer;
    public final SourceList sources;
    private final boolean external;

    SeasonLinkCallback(SourceSelectionObserver observer, SourceList sources, boolean external) {
        super(observer.owner.adapter.context);
        this.observer = observer;
        this.sources = sources;
        this.external = external;
    }

    @Override
    protected void take(String url) {
        EpisodeAdapter adapter = observer.owner.adapter;
        Season season = (Season) sources.getSeasons().get(0);
        if (external) {
            ViewUtils.playSeasonLinkExternally(adapter.context, url, season, adapter.settingsManager);
        } else {
            ViewUtils.playSeasonLink(adapter.context, url, season, adapter.settingsManager);
        }
    }
}
