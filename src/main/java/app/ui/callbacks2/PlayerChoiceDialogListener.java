/*
 * Responds when the user picks a stream from a source list in DetailFragment. The picked index
 * chooses a StreamLink from sources. Depending on cast state and the playerChoice setting, the
 * item then goes to a connected cast session, to a bottom sheet of player choices, or straight to
 * launchPlayer. The handler, item, sources, download info and position captured at construction
 * are passed on unchanged to whichever listener or method runs next.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.DismissClickListener;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import downloads.DownloadItem;
import dialogs.DialogUtils;
import media.MediaItem3;
import streams.StreamLink;

import java.util.ArrayList;

public final class PlayerChoiceDialogListener implements DialogInterface.OnClickListener {
    public final MediaItem3 item;
    public final ArrayList sources;
    public final DownloadItem sourceInfo;
    public final int position;
    public final DetailFragment.DetailSourceListener.SourceSelectHandler owner;

    public PlayerChoiceDialogListener(final DetailFragment.DetailSourceListener.SourceSelectHandler owner, final MediaItem3 item, final ArrayList sources, final DownloadItem sourceInfo, final int position) {
        this.owner = owner;
        this.item = item;
        this.sources = sources;
        this.sourceInfo = sourceInfo;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final MediaItem3 item = this.item;
        final ArrayList sources = this.sources;
        final DownloadItem sourceInfo = this.sourceInfo;
        final int position = this.position;
        final DetailFragment.DetailSourceListener.SourceSelectHandler handler = this.owner;
        final DetailFragment.DetailSourceListener listener = handler.parent;
        // Cast when a session is connected, otherwise play locally
        final CastSession session = android.support.v4.media.a_2.h(listener.outer.context);
        if (session != null && session.isConnected()) {
            listener.castStream(session, item, ((StreamLink) sources.get(i)).url);
        } else {
            final DetailFragment fragment = listener.outer;
            // A playerChoice of exactly 1 shows the player sheet. Any other value plays at once
            // with the picked link's URL and label.
            if (fragment.settingsManager.getSettings().getPlayerChoice() == 1) {
                final Dialog dialog = new Dialog(fragment.context);
                final WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.copyAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
                // fills the window in both directions.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                final View vlcView = dialog.findViewById(R.id.vlc);
                final LinearLayout vlc = (LinearLayout) vlcView;
                final View mxPlayerView = dialog.findViewById(R.id.mxPlayer);
                final LinearLayout mxPlayer = (LinearLayout) mxPlayerView;
                final View easyplexPlayerView = dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout easyplexPlayer = (LinearLayout) easyplexPlayerView;
                final View webCastView = dialog.findViewById(R.id.webCast);
                final LinearLayout webCast = (LinearLayout) webCastView;
                // Each of the four options gets its own listener built from the same handler,
                // sources and tapped index i, together with this dialog. The mxPlayer and
                // easyplexPlayer listeners also receive position.
                vlc.setOnClickListener(new StreamOptionClickListener(handler, sources, i, item, sourceInfo, dialog));
                mxPlayer.setOnClickListener(new ChooserClickListener(handler, sources, i, item, position, dialog, 0));
                webCast.setOnClickListener(new ActionClickListener5(handler, sources, i, item, dialog, 4));
                easyplexPlayer.setOnClickListener(new QualityClickListener(handler, item, sources, i, position, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                final View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DismissClickListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                DetailFragment.DetailSourceListener.launchPlayer(listener, item, ((StreamLink) sources.get(i)).url, ((StreamLink) sources.get(i)).label, position);
            }
        }
    }
}
