package downloads;

import java.util.ArrayList;

import base.CallbackWrapper;
import extractor.ActionCallback;
import streams.StreamLink;

/**
 * Resolver listener of a download row's episode list: plays the first resolved link of the
 * row's episode.
 */
public class EpisodeListOwner implements ActionCallback.QualityCallback {
    public final DownloadAdapter.DownloadAdapterHolder holder;
    public final Object episode;
    /** The row's link callback, through which the season chooser opens a link. */
    public final CallbackWrapper callback;

    public EpisodeListOwner(DownloadAdapter.DownloadAdapterHolder holder, Object episode) {
        this.holder = holder;
        this.episode = episode;
        this.callback = new CallbackWrapper(holder);
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        holder.adapter.play(episode, links.get(0).url);
    }

    @Override
    public void onError() {
        holder.adapter.noStream();
    }
}
