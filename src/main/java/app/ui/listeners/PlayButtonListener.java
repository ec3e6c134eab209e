package app.ui.listeners;

import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import dialogs.DialogUtils;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Play button of the anime screen (kind 0): premium animes play only for subscribers.
 */
public final class PlayButtonListener implements View.OnClickListener {
    private final int kind;
    private final AnimeDetailsActivity activity;
    private final MediaItem3 anime;

    public PlayButtonListener(int kind, AnimeDetailsActivity activity, MediaItem3 anime) {
        this.kind = kind;
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public void onClick(View v) {
        Integer premium = anime.getPremium();
        if (premium != null && premium == 1 && androidx.fragment.app.p_2.c(activity.subscriptionManager) != 1) {
            DialogUtils.showPremiumDialog(activity);
            return;
        }
        ViewUtils.handleMediaAction(activity, anime, activity.settingsManager, "anime");
    }
}
