package downloads;

import java.util.ArrayList;

import cast.CastSection;
import content.SourceList;
import extractor.ActionCallback;
import models.MediaItem2;
import streams.StreamLink;

/**
 * Resolver listener of a download row's source choice: it keeps the row callback, the sources,
 * the episode and the chosen index, so that the resolved links map back to the row, and plays the
 * first resolved link.
 */
public class SourceChoiceHolder implements ActionCallback.QualityCallback {
    public final DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback callback;
    public final DownloadAdapter.DownloadAdapterHolder owner;
    public final SourceList sources;
    public final MediaItem2 item;
    public final int index;
    /** Set by the choice listeners that start from a cast-section row or a download action. */
    public CastSection.CastSectionHandler.EpisodeClickCallback itemHolder;
    public DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder observer;

    public SourceChoiceHolder(DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback callback, SourceList sources, MediaItem2 item, int index) {
        this.callback = callback;
        this.owner = callback.holder;
        this.sources = sources;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        DownloadAdapter.DownloadAdapterHolder.startPlayer(owner, sources, item, index, links.get(0).url);
    }

    @Override
    public void onError() {
        owner.adapter.noStream();
    }
}
