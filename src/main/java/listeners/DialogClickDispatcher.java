package listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.ads.QualityChoiceCallback;
import downloads.DownloadItem;
import streams.LinkChoice;
import streams.StreamLink;

/**
 * Row click of a quality picker. Kind 2 (the player's episode list): the picked quality is played
 * as a single result of the same QualityChoiceCallback, so row i plays qualities.get(i).
 */
public final class DialogClickDispatcher extends LinkChoice<DownloadItem> implements DialogInterface.OnClickListener {
    public DialogClickDispatcher(int kind, Object owner, ArrayList<StreamLink> qualities, DownloadItem item) {
        super(owner, qualities, item, null, kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<StreamLink> picked = new ArrayList<>();
        picked.add(links.get(which));
        ((QualityChoiceCallback) owner).onQualitiesLoaded(picked, false);
        dialog.dismiss();
    }
}
