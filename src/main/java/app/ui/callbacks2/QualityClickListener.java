/*
 * Plays a show at the stream quality the user taps in a quality dialog. onClick takes the
 * StreamLink at the stored index and passes its URL and label, with the movie and quality index,
 * to playWithQuality on the handler's listener. It then closes the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.MediaItem3;
import streams.StreamLink;

public final class QualityClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener.SourceSelectHandler holder;
    public final MediaItem3 movie;
    public final ArrayList links;
    public final int index;
    public final int qualityIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        DetailFragment.DetailSourceListener.SourceSelectHandler handler = this.holder;
        ArrayList links = this.links;
        int index = this.index;
        // index must be inside links, or get throws before the dialog is closed.
        String url = ((StreamLink) links.get(index)).url;
        String quality = ((StreamLink) links.get(index)).label;
        // playWithQuality is called statically, so the owning listener is passed in explicitly.
        DetailFragment.DetailSourceListener.playWithQuality(handler.listener, this.movie, url, quality, this.qualityIndex);
        // dismiss closes the dialog and releases its window.
        this.dialog.dismiss();
    }

    public QualityClickListener(DetailFragment.DetailSourceListener.SourceSelectHandler handler, MediaItem3 movie, ArrayList links, int index, int qualityIndex, Dialog dialog) {
        this.holder = handler;
        this.movie = movie;
        this.links = links;
        this.index = index;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
    }
}
