package linkadapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import java.util.ArrayList;

import downloads.DownloadItem;
import extractor.ActionCallback;
import streams.StreamLink;

/**
 * Resolver callback of a download link (download popup on): with several qualities the user picks
 * the one to download, otherwise the first resolved link downloads.
 */
public class ResolvedLinkCallback implements ActionCallback.QualityCallback {
    public final DownloadLinksAdapter.LinkViewHolder holder;
    public final DownloadItem item;

    public ResolvedLinkCallback(DownloadLinksAdapter.LinkViewHolder holder, DownloadItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        if (!multipleQualities) {
            holder.startDownload(item, links.get(0).url);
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

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
