/*
 * Decides what a tap on a season or episode row does. For a season it selects it when streaming is
 * enabled, or else shows a toast. For an episode it first checks for videos, then walks a chain of
 * rules built from the episode's premium flag, the value p_2.c gives for authManager, and the
 * webview and watch-ads settings. Depending on the branch it plays the episode at once, opens a
 * webview dialog driven by a countdown timer, offers an ad or going pro, or shows a
 * subscribe-required dialog.
 */
package app.ui.listeners;


import app.ui.callbacks2.EpisodeSelector;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.AdRewardClickListener;
import app.ui.callbacks2.WebAdCountdownTimer;
import episodes.Episode;
import episodes.Season;
import dialogs.DialogUtils;
import dialogs.DialogUtils;

public final class EpisodeClickListener2 implements View.OnClickListener {

    /**
     * Zero means holder is an EpisodeListAdapter.ChoiceListener and item a Season; any other value
     * means an EpisodeSelector.AnimeSection and an Episode, and a mismatch throws
     * ClassCastException at the casts.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;

    public EpisodeClickListener2(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EpisodeListAdapter.ChoiceListener viewHolder = (EpisodeListAdapter.ChoiceListener) holder;
                Season item = (Season) this.item;
                // Only an enableStream value of exactly 1 selects the season; 0 or any other value
                // shows the not-available toast.
                if (item.getEnableStream() == 1) {
                    viewHolder.select(item, position);
                } else {
                    Context context = viewHolder.outer.context;
                    Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                EpisodeSelector.AnimeSection adLoaderCallbacks = (EpisodeSelector.AnimeSection) holder;
                Episode item2 = (Episode) this.item;
                // An episode with no videos stops here, before any premium or settings check.
                if (item2.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamAvailable(adLoaderCallbacks.outer.context);
                    return;
                }

                // Premium episodes play right away only when p_2.c returns 1 for authManager;
                // every other combination falls through to the settings chain below.
                if(item2.getPremium().intValue() == 1 && androidx.fragment.app.p_2.c(adLoaderCallbacks.outer.authManager) == 1) {
                    adLoaderCallbacks.outer.tokenManager.getToken();
                    adLoaderCallbacks.playEpisode(item2, position);
                }
                else {
                    // The webview setting is tested first, so when it is 1 every episode reaching
                    // this point goes through the webview dialog, premium or not.
                    if (adLoaderCallbacks.outer.settingsManager.getSettings().getWebviewEnabled() == 1) {
                        Dialog dialog = new Dialog(adLoaderCallbacks.outer.context);
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0,
                                android.support.v4.media.a_2.f(dialog, 1, R.layout.episode_webview, false));
                        DialogUtils.copyAttributes(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // The timer starts before the dialog is shown and is kept in
                        // outer.webViewTimer, so the screen holds a reference to the running
                        // countdown.
                        adLoaderCallbacks.outer.webViewTimer = new WebAdCountdownTimer(adLoaderCallbacks, dialog, item2, position).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                    else if (adLoaderCallbacks.outer.settingsManager.getSettings().getWatchAdsEnabled() == 1 && item2.getPremium().intValue() != 1 && androidx.fragment.app.p_2.c(adLoaderCallbacks.outer.authManager) == 0) {
                        Dialog dialog = new Dialog(adLoaderCallbacks.outer.context);
                        WindowManager.LayoutParams lp = android.support.v4.media.a_2.g(0,
                                android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_subscribe, false));
                        DialogUtils.copyAttributes(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new AdRewardClickListener(adLoaderCallbacks, item2, position, dialog, 0));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DispatchClickListener(4, adLoaderCallbacks, dialog));
                        android.support.v4.media.d_2.k(dialog, 5, dialog.findViewById(R.id.bt_close), lp);
                    }
                    else if (adLoaderCallbacks.outer.settingsManager.getSettings().getWatchAdsEnabled() == 0 && item2.getPremium().intValue() == 0) {
                        adLoaderCallbacks.playEpisode(item2, position);
                    } else if (androidx.fragment.app.p_2.c(adLoaderCallbacks.outer.authManager) == 1 && item2.getPremium().intValue() == 0) {
                        adLoaderCallbacks.playEpisode(item2, position);
                    } else {
                        // Example: premium 1 with p_2.c 0 and both settings 0 fails every test
                        // above and ends here.
                        DialogUtils.showSubscribeRequired(adLoaderCallbacks.outer.context);
                    }
                }
        }
    }
}
