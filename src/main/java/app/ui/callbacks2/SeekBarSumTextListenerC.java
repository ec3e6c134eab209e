package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import models.MediaItem2;
import utils.ViewUtils;

/**
 * MX Player row of a card's player chooser (kind 0: StreamSourceObserver): hands the item's link
 * to the external player and hides the chooser.
 */
public final class SeekBarSumTextListenerC implements View.OnClickListener {
    public final StreamSourceObserver observer;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public SeekBarSumTextListenerC(StreamSourceObserver observer, MediaItem2 item, Dialog dialog, int kind) {
        this.observer = observer;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CommentsFragment.PlayerFragmentCallback holder = observer.holder;
        ViewUtils.playMediaLinkExternally(holder.outer.context, item.getLink(), item, holder.outer.settingsManager);
        dialog.hide();
    }
}
