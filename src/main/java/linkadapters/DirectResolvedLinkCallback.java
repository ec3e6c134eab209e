package linkadapters;

import android.widget.Toast;

import java.util.ArrayList;

import downloads.DownloadItem;
import extractor.ActionCallback;
import streams.StreamLink;

/** Resolver callback of a download link (no download popup): the first resolved link downloads. */
public class DirectResolvedLinkCallback implements ActionCallback.QualityCallback {
    public final DownloadLinksAdapter.LinkViewHolder holder;
    public final DownloadItem item;

    public DirectResolvedLinkCallback(DownloadLinksAdapter.LinkViewHolder holder, DownloadItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        holder.startDownload(item, links.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
