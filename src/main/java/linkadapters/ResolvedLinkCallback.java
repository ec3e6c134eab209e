package linkadapters;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import java.util.ArrayList;

import downloads.DownloadItem;
import streams.StreamLink;

/**
 * Resolver callback of a download link (download popup on): with several qualities the user picks
 * the one to download, otherwise the first resolved link downloads.
 */
public class ResolvedLinkCallback extends DirectResolvedLinkCallback {
    public ResolvedLinkCallback(DownloadLinksAdapter.LinkViewHolder holder, DownloadItem item) {
        super(holder, item);
    }

    @Override
    protected void onLinks(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (!multipleQualities) {
            super.onLinks(links, false);
            return;
        }
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).label;
        }
        new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.outer.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> holder.startDownload(item, links.get(which).url))
                .show();
    }
}
