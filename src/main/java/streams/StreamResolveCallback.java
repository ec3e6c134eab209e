package streams;

import android.widget.Toast;

import java.util.ArrayList;

import downloads.DownloadItem;
import extractor.ActionCallback;
import utils.ViewUtils;

/** Resolver callback of a player stream link: the first resolved link plays. */
public class StreamResolveCallback implements ActionCallback.QualityCallback {
    public final StreamLinksAdapter.StreamLinkViewHolder holder;
    public final DownloadItem item;

    public StreamResolveCallback(StreamLinksAdapter.StreamLinkViewHolder holder, DownloadItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        ViewUtils.openStream(holder.outer.context, links.get(0).url, item, holder.outer.settingsManager);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
