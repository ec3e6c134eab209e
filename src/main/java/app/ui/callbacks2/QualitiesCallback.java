/*
 * Receives the result of link extraction for an episode row. With several qualities it lists their
 * labels in a cancelable dialog and hands the choice to QualityClickListener2. With a single
 * quality it plays the first URL at once through EpisodeViewHolder.playAnime. Errors only show a
 * short toast.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import java.util.ArrayList;

import extractor.ActionCallback;
import streams.StreamLink;

public final class QualitiesCallback implements ActionCallback.QualityCallback {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaItem2 item;

    @Override
    public final void onTaskCompleted(ArrayList<StreamLink> qualities, boolean multipleQualities) {
        if (multipleQualities) {
            // If several qualities are reported but the list is null, a toast reading "NULL"
            // replaces the dialog.
            if (qualities != null) {
                // Labels are copied in order, so the index chosen in the dialog is also the index
                // into qualities.
                CharSequence[] items = new CharSequence[qualities.size()];
                int i = 0;
                for (; i < qualities.size(); ++i) {
                    items[i] = qualities.get(i).label;
                }
                final AlertDialog.Builder qualitiesDialog = new AlertDialog.Builder(this.holder.outer.context, R.style.MyAlertDialogTheme);
                qualitiesDialog.setTitle(this.holder.outer.context.getString(R.string.select_qualities));
                qualitiesDialog.setCancelable(true);
                qualitiesDialog.setItems(items, new QualityClickListener2(this, qualities, this.item));
                qualitiesDialog.show();
            } else {
                Toast.makeText(this.holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            EpisodeAdapter.EpisodeViewHolder callback = this.holder;
            MediaItem2 media = this.item;
            // This path reads index 0 and needs at least one link in the list.
            String url = qualities.get(0).url;
            EpisodeAdapter.EpisodeViewHolder.playAnime(callback, media, url);
        }

    }


    @Override
    public final void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualitiesCallback(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item) {
        super();
        this.holder = holder;
        this.item = item;
    }

}
