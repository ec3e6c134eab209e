/*
 * Receives the result of stream extraction for an anime item and decides how it is played. When
 * the result offers qualities, the user picks one from a dialog. Otherwise the first link is cast
 * if a cast session is connected. If not, it is offered in a bottom sheet of players when the
 * player chooser setting is 1, or played straight away. Errors and a null quality list end in a
 * short toast.
 */
package app.ui.callbacks2;


import extractor.ActionCallback;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;

import dialogs.DialogUtils;
import app.ui.listeners.StreamActionClickListener;
import app.ui.listeners.StreamPlayerClickListener;
import models.MediaItem2;
import streams.StreamLink;

import java.util.ArrayList;

public final class StreamChooser implements ActionCallback.QualityCallback {

    /**
     * The requested item to be played
     */
    public final MediaItem2 item;

    /**
     * The required data holder to access the current context
     */
    public final EpisodeSelector.AnimeSection holder;

    public StreamChooser(EpisodeSelector.AnimeSection holder, MediaItem2 mediaItem) {
        this.holder = holder;
        this.item = mediaItem;
    }

    @Override
    public final void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showStreamChoices(ArrayList<StreamLink> subtitles, boolean playSelectableQuality) {
        if (playSelectableQuality) {
            if (subtitles != null) {

                // Row i of the dialog shows the label of link i, so the index handed to
                // QualityChoiceListener maps straight onto the same list.
                CharSequence[] subsName = new CharSequence[subtitles.size()];
                for (int i = 0; i < subtitles.size(); i++) {
                    subsName[i] = subtitles.get(i).label;
                }


                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(subsName, new QualityChoiceListener(this, item, subtitles, 1));
                builder.show();

            } else {
                Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // Without a quality choice, every branch below uses only the first link.
            CastSession castSession = android.support.v4.media.a_2.h(holder.outer.context);
            if (castSession != null && castSession.isConnected()) {
                EpisodeSelector.AnimeSection.castStream(holder, item, castSession, subtitles.get(0).url);
            }else{
                if (this.holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(this.holder.outer.context);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                            android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.copyWindowAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Bottom gravity with match-parent width and height makes the chooser cover
                    // the screen from the bottom edge.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // Each player row gets the full list, the item and this dialog, with a
                    // different trailing number per row.
                    vlc.setOnClickListener(new StreamPlayerClickListener(this, subtitles, item, dialog, 2));
                    mxPlayer.setOnClickListener(new StreamPlayerClickListener(this, subtitles, item, dialog, 4));
                    webCast.setOnClickListener(new WebCastClickListener(this, subtitles, this.item, dialog, 1));
                    easyplexPlayer.setOnClickListener(new StreamPlayerClickListener(this, subtitles, item, dialog, 5));
                    dialog.show();
                    // The bottom gravity and full size are applied after show(), on the displayed
                    // window.
                    dialog.getWindow().setAttributes(params);
                    android.support.v4.media.d_2.k(dialog, 6, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // Position 0 is passed along with the first link's URL.
                    this.holder.playStream(0, item, subtitles.get(0).url);
                }
            }


        }
    }
}
