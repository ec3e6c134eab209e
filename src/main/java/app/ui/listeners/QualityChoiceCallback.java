/*
 * Receives the resolved stream links for one episode of a season and decides how to play them. A
 * multi-quality result opens a list of link labels, and the chosen entry goes to
 * StreamChoiceListener. Otherwise the first link goes to a connected cast session; with the
 * player-choice setting at 1 a bottom dialog of four player entries appears; failing both, the
 * first link plays through playEpisode. The episode index given at construction selects the
 * episode in the direct-play path.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;

import java.util.ArrayList;

import dialogs.DialogUtils;
import episodes.Episode;
import episodes.Season;
import extractor.ActionCallback;
import streams.StreamLink;

public final class QualityChoiceCallback implements ActionCallback.QualityCallback {
    /**
     * All three fields hold the same ChoiceListener, since the constructor assigns one value to
     * each.
     */
    public final EpisodeListAdapter.ChoiceListener holder, listener, choiceListener;
    public final Season source;
    /**
     * Position of the episode in source.getEpisodes(); it is used for direct play and handed to
     * the dialog listeners.
     */
    public final int index;

    public QualityChoiceCallback(EpisodeListAdapter.ChoiceListener choiceListener, Season source, int index) {
        this.holder = this.listener = this.choiceListener = choiceListener;
        this.source = source;
        this.index = index;
    }
    @Override
    public final void onQualitiesChosen(ArrayList<StreamLink> streams, boolean isMultiQuality) {
        EpisodeListAdapter.ChoiceListener choiceListener = holder;
        Season source = this.source;
        int index = this.index;
        if (isMultiQuality) {
            if (streams != null) {
                // Labels are copied in list order, so the position the dialog reports matches the
                // same position in streams.
                CharSequence[] array = new CharSequence[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    array[i] = ((StreamLink) streams.get(i)).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(choiceListener.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(choiceListener.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(array, new StreamChoiceListener(this, source, streams, index, 0));
                builder.show();
            } else {
                // A multi-quality result with a null list only shows a toast and plays nothing.
                Toast.makeText(choiceListener.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession castSession = android.support.v4.media.a_2.h(choiceListener.adapter.context);
            // A connected cast session comes first. The first stream is sent to the
            // cast device, not played locally.
            if (castSession != null && castSession.isConnected()) {
                // Casting uses the first link's URL; an empty list throws
                // IndexOutOfBoundsException.
                choiceListener.castStream(source, castSession, ((StreamLink) streams.get(0)).url);
            } else if (choiceListener.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(choiceListener.adapter.context);
                android.view.WindowManager.LayoutParams windowParams = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.copyWindowAttributes(dialog, windowParams);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the window.
                windowParams.gravity = 80;
                windowParams.width = -1;
                windowParams.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(new DialogClickListener2(this, streams, source, dialog, 0));
                mxPlayer.setOnClickListener(new DialogActionListener(this, streams, source, dialog, 1));
                webCast.setOnClickListener(new MultiClickListener(this, streams, source, dialog, 1));
                // This listener is the only one of the four that also receives the episode index.
                easyPlex.setOnClickListener(new ActionClickListener4(this, source, index, streams, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
            } else {
                // Plays the first link locally for the episode at index; an index past the episode
                // list throws IndexOutOfBoundsException.
                String str = ((StreamLink) streams.get(0)).url;
                choiceListener.playEpisode(index, source, (Episode) source.getEpisodes().get(index), str);
            }
        }
    }

    @Override
    public final void onError() {
        // Failures to resolve streams only show a short toast.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
