/*
 * Handles the choice of entry i from a list of stream links. When the player-choice setting is 1,
 * it opens a full-screen bottom dialog offering VLC, MX Player, the built-in player and web cast.
 * Each option is wired to a listener carrying the owner, the list, the chosen index, the movie and
 * the dialog. Otherwise the chosen link plays directly through the presenter.
 */
package app.ui.callbacks2;

import models.MediaItem2;
import streams.StreamLink;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welredor.app.R;

import java.util.ArrayList;

import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.AdShowClickListener;
import app.ui.listeners.DismissClickListener2;
import dialogs.DialogUtils;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectListener owner;
    /**
     * Raw list whose entries must be StreamLink objects, indexed by the position the dialog
     * reports.
     */
    public final ArrayList episodes;
    public final MediaItem2 movie;

    public StreamDialogClickListener(QualitySelectListener owner, ArrayList episodes, MediaItem2 movie) {
        this.owner = owner;
        this.episodes = episodes;
        this.movie = movie;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        final ArrayList episodes = this.episodes;
        final MediaItem2 movie = this.movie;

        if (owner.presenter.outer.settingsManager.getSettings().getPlayerChoiceEnabled() == 1) {

            final Dialog bottomSheetDialog = new Dialog(owner.presenter.outer.context);
            WindowManager.LayoutParams wlp = android.support.v4.media.a_2.g(0,
                    android.support.v4.media.a_2.f(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogUtils.copyWindowAttributes(bottomSheetDialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // These lookups depend on the layout set on the dialog just above; a missing id would
            // leave null and make setOnClickListener throw.
            final LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
            final LinearLayout mx = bottomSheetDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
            // The integer codes select the action inside each shared listener class, and the same
            // index i is passed so the chosen stream reaches whichever player is picked.
            vlc.setOnClickListener(new AdShowClickListener(
                    owner, episodes, i,
                    movie,
                    bottomSheetDialog, 3));

            mx.setOnClickListener(new StreamChoiceClickListener(owner, episodes, i,
                    movie, bottomSheetDialog, 2));

            webCast.setOnClickListener(new MultiActionClickListener2(i, 1,
                    bottomSheetDialog, owner,
                    movie, episodes));

            easyplex.setOnClickListener(new ActionClickListener4(i, 3,
                    bottomSheetDialog,
                    owner, movie, episodes));


            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(wlp);

            // The close button gets DismissClickListener2 with code 4 and the bottom dialog.
            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(bottomSheetDialog, 4));

            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(wlp);
        } else {
            // With player choice off, playDirectSource receives 0, the movie and the URL of stream
            // i.
            owner.presenter.playDirectSource(0,
                    movie,
                    ((StreamLink) episodes.get(i)).url);
        }
    }
}
