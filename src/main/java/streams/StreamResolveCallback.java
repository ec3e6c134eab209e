/*
 * Plays the first link the resolver returns: FirstLinkCallback checks that the list is not empty
 * and passes links.get(0).url to take, which opens the link with the holder's adapter context and
 * settings for this download item.
 */
package streams;

import downloads.DownloadItem;
import utils.ViewUtils;

/** Resolver callback of a player stream link: the first resolved link plays. */
public class StreamResolveCallback extends FirstLinkCallback {
    public final StreamLinksAdapter.StreamLinkViewHolder holder;
    public final DownloadItem item;

    public StreamResolveCallback(StreamLinksAdapter.StreamLinkViewHolder holder, DownloadItem item) {
        super(holder.outer.context);
        this.holder = holder;
        this.item = item;
    }

    @Override
    protected void take(String url) {
        ViewUtils.openStream(holder.outer.context, url, item, holder.outer.settingsManager);
    }
}
