/*
 * Gates a download of the anime behind two checks in order. If downloads are disabled, a message
 * is shown and nothing else happens. If the anime is premium and the subscription check does not
 * return 1, the premium dialog is shown instead. Otherwise the download starts with the type
 * "anime".
 */
package app.ui.listeners;

import android.view.View;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import dialogs.DialogUtils;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Download button of the anime screen (kind 0): needs downloads enabled, and a subscription for premium animes.
 */
public final class DownloadButtonListener implements View.OnClickListener {
    private final int kind;
    private final AnimeDetailsActivity activity;
    private final MediaItem3 anime;

    public DownloadButtonListener(int kind, AnimeDetailsActivity activity, MediaItem3 anime) {
        this.kind = kind;
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public void onClick(View v) {
        Integer enabled = activity.settingsManager.getSettings().getDownloadEnabled();
        // Only an explicit 0 disables downloads; a null setting counts as enabled.
        if (enabled != null && enabled == 0) {
            DialogUtils.showMessage(activity, activity.getString(R.string.download_disabled));
            return;
        }
        Integer premium = anime.getPremium();
        // A null premium flag counts as free, and the subscription call's result must equal
        // exactly 1 to pass.
        if (premium != null && premium == 1 && androidx.fragment.app.p_2.c(activity.subscriptionManager) != 1) {
            DialogUtils.showPremiumDialog(activity);
            return;
        }
        ViewUtils.startDownload(activity, anime, activity.settingsManager, "anime");
    }
}
