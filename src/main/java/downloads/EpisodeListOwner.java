package downloads;

import java.util.ArrayList;

import extractor.ActionCallback;
import streams.StreamLink;

/**
 * Resolver listener of a download row's episode list: plays the first resolved link of the
 * row's episode.
 */
public class EpisodeListOwner implements ActionCallback.QualityCallback {
    public final DownloadAdapter.DownloadAdapterHolder holder;
    public final Object episode;

    public EpisodeListOwner(DownloadAdapter.DownloadAdapterHolder holder, Object episode) {
        this.holder = holder;
        this.episode = episode;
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
