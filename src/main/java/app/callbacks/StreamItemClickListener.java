package app.callbacks;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.Season;

/**
 * Plays the stream at position from the player sheet, then dismisses the sheet. dialogIndex is passed
 * through to playStream unchanged.
 */
public final class StreamItemClickListener implements View.OnClickListener {
    public final CommentsFragment.RewardOwner owner;
    public final Season streams;
    public final int dialogIndex;
    public final int position;
    public final Dialog dialog;

    public StreamItemClickListener(CommentsFragment.RewardOwner owner, Season streams, int dialogIndex, int position, Dialog dialog) {
        this.owner = owner;
        this.streams = streams;
        this.dialogIndex = dialogIndex;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsFragment.RewardOwner owner = this.owner;
        Season streams = this.streams;
        int dialogIndex = this.dialogIndex;

        String link = streams.getEpisodes().get(this.position).getLink();
        Episode downloadData = streams.getEpisodes().get(this.position);
        owner.playStream(dialogIndex, streams, downloadData, link);

        // The dialog is dismissed after playback is started.
        this.dialog.dismiss();
    }
}
