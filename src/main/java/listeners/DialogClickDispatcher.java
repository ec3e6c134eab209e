package listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.ads.QualityChoiceCallback;
import downloads.DownloadItem;
import streams.StreamLink;

/**
 * Row click of a quality picker. Kind 2 (the player's episode list): the picked quality is played
 * as a single result of the same QualityChoiceCallback, so row i plays qualities.get(i).
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ArrayList<StreamLink> qualities;
    public final DownloadItem item;

    public DialogClickDispatcher(int kind, Object owner, ArrayList<StreamLink> qualities, DownloadItem item) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<StreamLink> picked = new ArrayList<>();
        picked.add(qualities.get(which));
        ((QualityChoiceCallback) owner).onQualitiesLoaded(picked, false);
        dialog.dismiss();
    }
}
