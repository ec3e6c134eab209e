package episodes;

import java.util.ArrayList;

import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.SourceSelectionObserver;
import content.SourceList;
import extractor.ActionCallback;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * Resolver callback of an episode row's source list (observer: the row's sources observer): plays the first resolved link in the app,
 * with the first season of the sources; a failed or empty resolve shows an error toast.
 */
public class DownloadRepository implements ActionCallback.QualityCallback {
    public final SourceSelectionObserver observer;
    public final SourceList sources;

    public DownloadRepository(SourceSelectionObserver observer, SourceList sources) {
        this.observer = observer;
        this.sources = sources;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        EpisodeAdapter adapter = observer.owner.adapter;
        ViewUtils.playSeasonLink(adapter.context, links.get(0).url, (Season) sources.getSeasons().get(0), adapter.settingsManager);
    }

    @Override
    public void onError() {
        ViewUtils.showToast(observer.owner.adapter.context, "Error");
    }
}
