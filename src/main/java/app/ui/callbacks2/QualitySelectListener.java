/*
 * Receives extracted stream links for one item on an episode view holder. It either asks the user
 * to pick a quality or plays the first link at once. With multiple qualities, each link's label
 * becomes a dialog item whose click goes to StreamDialogClickListener. With a single quality, the
 * first URL is played through playDirectSource and then logged.
 */
package app.ui.callbacks2;

import models.MediaItem2;
import android.widget.Toast;
import extractor.ActionCallback;
import com.welredor.app.R;
import streams.StreamLink;
import logging.Logger;

import java.util.ArrayList;

public final class QualitySelectListener implements ActionCallback.QualityCallback {

    public final MediaItem2 movie;

    public final EpisodeAdapter.EpisodeViewHolder presenter;

    @Override
    public final void onError() {
        Toast.makeText(presenter.this$0.context, "Error", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public final void onStreamLinksLoaded(ArrayList<StreamLink> streamLinks, boolean multipleQualities) {
        final MediaItem2 movie = this.movie;
        final EpisodeAdapter.EpisodeViewHolder holder = presenter;
        if (multipleQualities) {
            // A null list only shows a short "NULL" toast; the single-quality branch has no such
            // check.
            if (streamLinks != null) {


                // Labels line up with streamLinks by index; for example, three links give dialog
                // items 0 to 2, which map to links 0 to 2.
                final CharSequence[] labels = new CharSequence[streamLinks.size()];


                for (int i = 0; i < streamLinks.size(); i++) {

                    labels[i] = (streamLinks.get(i)).label;
                }
                final androidx.appcompat.app.AlertDialog.Builder bs = new androidx.appcompat.app.AlertDialog.Builder(holder.this$0.context, R.style.MyAlertDialogTheme) ;
                final String titleString = holder.this$0.context.getString(
                        R.string.select_qualities
                );
                bs.setTitle(titleString);
                bs.setCancelable(true);
                bs.setItems(labels, new StreamDialogClickListener(this, streamLinks, movie));

                bs.show();
            } else {
                Toast.makeText(holder.this$0.context, "NULL", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // An empty or null list throws here, before the log line.
            holder.playDirectSource(0, movie, streamLinks.get(0).url);
            final Logger logger = Logger.instance;
            final Object[] args = new Object[]{(streamLinks.get(0)).url};
            logger.info("URL IS :%s", args);

        }

    }



    public QualitySelectListener(EpisodeAdapter.EpisodeViewHolder presenter, MediaItem2 item2) {
        this.presenter = presenter;
        this.movie = item2;
    }
}
