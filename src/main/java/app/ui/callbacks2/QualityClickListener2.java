/*
 * Handles the choice of a quality in the dialog built by QualitiesCallback, where i indexes the
 * same qualities list. When player selection is 1, it opens a full-width bottom dialog with four
 * player options; each option listener gets the holder, the list, the index, the item and the
 * dialog. Otherwise it plays the chosen URL at once through EpisodeViewHolder.playAnime.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import dialogs.DialogUtils;
import streams.StreamLink;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.NavigationDismissListener;

import com.welredor.app.R;

import java.util.ArrayList;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    public final MediaItem2 item;
    /**
     * Raw list whose elements are StreamLink, cast back when read.
     */
    public final ArrayList qualities;
    public final QualitiesCallback holder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean showPlayerChooser;

        // Only player selection 1 shows the chooser dialog; any other value plays directly.
        if (this.holder.holder.outer.settingsManager.getSettings().getPlayerSelection() == 1) {
            showPlayerChooser = true;
        } else {
            showPlayerChooser = false;
        }

        if (showPlayerChooser) {
            final Dialog dialog = new Dialog(this.holder.holder.outer.context);
            final WindowManager.LayoutParams lp = android.support.v4.media.a_2.g(0,
                    android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
            DialogUtils.applyWindowAttributes(dialog, lp);

            // Gravity and size are set after applyWindowAttributes and take effect once lp is
            // applied to the window after show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final View vlcLayout = dialog.findViewById(R.id.vlc);
            final View mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
            final View easyPlexPlayerLayout = dialog.findViewById(R.id.easyplexPlayer);
            final View castLayout = dialog.findViewById(R.id.webCast);

            // Each option listener receives the same dialog, qualities list and index i, so the
            // chosen quality travels with whichever player is picked.
            vlcLayout.setOnClickListener(new ActionClickListener4(this.holder, this.qualities, i, this.item, dialog, 2));
            mxPlayerLayout.setOnClickListener(new ActionClickListener5(this.holder, this.qualities, i, this.item, dialog, 3));
            castLayout.setOnClickListener(new ItemClickListener(this.holder, this.qualities, i, this.item, dialog, 2));
            easyPlexPlayerLayout.setOnClickListener(new DialogClickListener(this.holder, this.item, this.qualities, i, dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // The close button gets its own dismiss listener, attached after the dialog is first
            // shown.
            View cancelButton = dialog.findViewById(R.id.bt_close);
            cancelButton.setOnClickListener(new NavigationDismissListener(dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            EpisodeAdapter.EpisodeViewHolder callback = this.holder.holder;
            MediaItem2 media = this.item;
            // The index from the quality dialog selects the StreamLink whose url is played.
            String url = ((StreamLink) this.qualities.get(i)).url;
            EpisodeAdapter.EpisodeViewHolder.playAnime(callback, media, url);
        }

    }

    public QualityClickListener2(QualitiesCallback holder, ArrayList qualities, MediaItem2 item) {
        this.holder = holder;
        this.qualities = qualities;
        this.item = item;
    }

}
