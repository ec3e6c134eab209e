package linkadapters;

import downloads.DownloadItem;
import streams.FirstLinkCallback;

/** Resolver callback of a download link (no download popup): the first resolved link downloads. */
public class DirectResolvedLinkCallback extends FirstLinkCallback {
    public final DownloadLinksAdapter.LinkViewHolder holder;
    public final DownloadItem item;

    public DirectResolvedLinkCallback(DownloadLinksAdapter.LinkViewHolder holder, DownloadItem item) {
        super(holder.outer.context);
        this.holder = holder;
        this.item = item;
    }

    @Override
    protected void take(String url) {
        holder.startDownload(item, url);
    }
}
