package adapters;

import java.util.ArrayList;

import binders.EpisodeBinder;
import content.SourceList;
import downloads.DownloadAdapter;
import episodes.Season;
import extractor.ActionCallback;
import media.MediaEntry;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * Resolver callback of a download row's episode link: the first resolved link of the episode is
 * opened; a failed or empty resolve tells the row there is no stream.
 */
public class EpisodeListOwner implements ActionCallback.QualityCallback {
    public final EpisodeBinder wrapper;
    public final SourceList sources;
    public final MediaEntry entry;
    public final int position;

    public EpisodeListOwner(DownloadAdapter.DownloadAdapterHolder.DetailClickHandler handler, SourceList sources, MediaEntry entry, int position) {
        this.wrapper = new EpisodeBinder(handler.outer);
        this.sources = sources;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        DownloadAdapter adapter = wrapper.outer.outer;
        ViewUtils.openEpisodeLink(adapter.context, links.get(0).url, (Season) sources.getEpisodes().get(0), adapter.activityContext);
    }

    @Override
    public void onError() {
        DownloadAdapter adapter = wrapper.outer.outer;
        ViewUtils.showToast(adapter.context, adapter.context.getString(com.welredor.app.R.string.details_no_stream));
    }
}
