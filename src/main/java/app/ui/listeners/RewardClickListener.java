package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The watch-ads button of the anime screen's unlock dialog (ClickDispatcher3 kind 0): its
 * arguments (screen, episode, anime, dialog, 0) are those of MultiActionClickListener3 kind 0,
 * which shows the rewarded ad of the configured provider and plays the episode after it.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final Object activity;
    public final Object episode;
    public final Object media;
    public final Dialog dialog;
    public final int kind;

    public RewardClickListener(Object activity, Object episode, Object media, Dialog dialog, int kind) {
        this.activity = activity;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new MultiActionClickListener3(activity, episode, media, dialog, kind).onClick(view);
    }
}
