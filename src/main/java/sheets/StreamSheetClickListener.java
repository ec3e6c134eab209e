package sheets;

import android.app.Dialog;
import android.view.View;

import app.callbacks.CommentsFragment;
import episodes.Season;
import utils.ViewUtils;

/**
 * Row of the player sheet of an episode's server (kind 1: the external player, MX option): opens
 * the server's link in an outside video player, then dismisses the sheet.
 */
public class StreamSheetClickListener implements View.OnClickListener {
    public final CommentsFragment.RewardOwner owner;
    public final Season streams;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public StreamSheetClickListener(CommentsFragment.RewardOwner owner, Season streams, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = streams.getEpisodes().get(index).getLink();
        ViewUtils.openStreamExternally(owner.fragment.context, link, streams, owner.fragment.settingsManager);
        dialog.dismiss();
    }
}
