package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import java.util.ArrayList;

import app.ui.callbacks2.StreamSelectListener;
import downloads.DownloadItem;
import extractor.ActionCallback;
import streams.StreamLink;

/**
 * Resolver listener of a download entry of the player's list (EpisodeAdapter): several qualities
 * open a picker whose rows StreamSelectListener kind 2 plays; a single quality plays at once.
 */
public final class PlayerContext implements ActionCallback.QualityCallback {
    public final PlayerAdapter.PlayerListener listener;
    public final DownloadItem item;
    /** The row of the player's list the entry was chosen in. */
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public PlayerContext(EpisodeAdapter.EpisodeViewHolder holder, DownloadItem item) {
        this.viewHolder = holder;
        this.listener = new PlayerAdapter(holder.getAdapter()).new PlayerListener();
        this.item = item;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> qualities, boolean multipleQualities) {
        android.content.Context context = listener.this$0.player;
        StreamSelectListener picker = new StreamSelectListener(2, this, qualities, item);
        if (!multipleQualities) {
            picker.onClick(null, 0);
            return;
        }
        if (qualities == null) {
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(names, picker);
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(listener.this$0.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
