/*
 * Quality callback that receives the streams resolved for a MediaItem2 and starts playback through
 * a CommentsFragment player callback. When chooseQuality is set, it shows a dialog of stream
 * labels and lets QualityChoiceListener act on the pick. Otherwise it casts the first stream if a
 * cast session is connected, shows a bottom dialog of player choices when the player setting is 1,
 * or plays the first stream directly. onError only shows a short "Error" toast.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.ChoiceClickListener;
import app.ui.listeners.ActionDialogClickListener;
import app.ui.listeners.NavigationDismissListener;
import app.ui.listeners.StreamPlayerClickListener;

import com.google.android.gms.cast.framework.Session;
import com.welredor.app.R;

import dialogs.DialogUtils;
import models.MediaItem2;
import extractor.ActionCallback;
import streams.StreamLink;

import java.util.ArrayList;

public final class StreamSelectListener2 implements ActionCallback.QualityCallback {
    public final CommentsFragment.PlayerFragmentCallback parent;
    public final MediaItem2 item;

    @Override
    public final void onStreamsLoaded(ArrayList<StreamLink> arrayList, boolean chooseQuality) {
        MediaItem2 mediaItem = item;
        CommentsFragment.PlayerFragmentCallback holder = parent;
        if (chooseQuality) {
            // A null list shows a "NULL" toast and no dialog; an empty list shows a dialog with no
            // items.
            if (arrayList != null) {
                // Labels are copied in list order, so the index picked in the dialog matches the
                // StreamLink at that index in arrayList, which QualityChoiceListener also
                // receives.
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    qualities[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new QualityChoiceListener(this, mediaItem, arrayList, 0));
                builder.show();
            } else {
                Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting and direct playback use only the first stream's url, so they need a
            // non-null, non-empty list; the dialog path passes the whole list on.
            Session currentCastSession = android.support.v4.media.a_2.h(holder.outer.context);
            if (currentCastSession != null && currentCastSession.isConnected()) {
                CommentsFragment.PlayerFragmentCallback.castStream(holder, mediaItem, arrayList.get(0).url);
            } else if (holder.outer.settings.getSettings().getPlayerSelection() == 1) {
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.applyWindowAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                linearLayout.setOnClickListener(new StreamPlayerClickListener(this, arrayList, mediaItem, dialog, 1));
                linearLayout2.setOnClickListener(new ChoiceClickListener(this, arrayList, mediaItem, dialog, 1));
                linearLayout4.setOnClickListener(new WebCastClickListener(this, arrayList, mediaItem, dialog, 0));
                linearLayout3.setOnClickListener(new ActionDialogClickListener(this, mediaItem, arrayList, dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new NavigationDismissListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                CommentsFragment.PlayerFragmentCallback.playStream(holder, mediaItem, arrayList.get(0).url);
            }
        }
    }

    /**
     * holder supplies the context and settings used by both callbacks.
     */
    public StreamSelectListener2(CommentsFragment.PlayerFragmentCallback holder, MediaItem2 mediaItem) {
        this.parent = holder;
        this.item = mediaItem;
    }

    @Override
    public final void onError() {
        Toast.makeText(parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
