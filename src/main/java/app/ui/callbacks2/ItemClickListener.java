/*
 * Handles taps on episode rows in three modes chosen by kind. Each tap either plays, offers an
 * ads-to-unlock dialog, shows a premium-only notice or opens a popup menu. Kind 0 works on a
 * MediaItem2 and splits between anime and series playback. Kind 1 works on a Season inside the
 * player, where premium status comes from the player controller. Any other kind opens the row's
 * popup menu. Kinds 0 and 1 test in the same order: premium with the auth check at 1, then
 * watch-ads, then free, then the notice.
 */
package app.ui.callbacks2;

import app.callbacks.ActionHandler;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerActivityApi;
import app.ads.EpisodeAdapter2;
import android.view.MenuInflater;
import dialogs.DialogUtils;
import app.dialog.DialogActionListener;
import app.ui.listeners.DismissClickListener;
import listeners.WatchAdsClickListener;
import managers.AuthManager;
import settings.SettingsManager;
import models.MediaItem2;
import episodes.Season;
import app.player.callbacks.PlayerMenuItemClickHandler;
import androidx.appcompat.view.menu.MenuPopupHelper;
import dialogs.DialogUtils;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * kind fixes what holder and episode must be: kind 0 an EpisodeAdapter holder with a
     * MediaItem2, kind 1 an EpisodeAdapter2 holder with a Season, any other kind an
     * ActionHandler.DetailsListener with a Season.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object episode;
    public final int position;

    public ItemClickListener(RecyclerView.ViewHolder holder, Object episode, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int p = this.position;
        int i = this.kind;
        Object eps = this.episode;
        RecyclerView.ViewHolder adpt = this.holder;

        switch(i) {

            case 0:{

                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) adpt;
                MediaItem2 item = (MediaItem2) eps;

                // An item with no videos stops here with a no-streams notice, before any type or
                // premium check.
                if (item.getVideos().isEmpty()) {
                    DialogUtils.showNoStreams(holder.outer.context);
                } else if (item.getType().equals("anime")) {
                    // A premium item plays only when the check on authManager returns 1, and the
                    // token is requested before playback starts.
                    if (item.getPremium() == 1 && androidx.fragment.app.p_2.c(holder.outer.authManager) == 1) {
                        holder.outer.tokenManager.getToken();
                        holder.playAnimeEpisode(item);
                    } else {
                        int watchAds = holder.outer.settingsManager.getSettings().getWatchAdsToUnlock();
                        AuthManager authManager = holder.outer.authManager;
                        // Example: with watch-ads 1, a non-premium item and the auth check at 0,
                        // the ads dialog opens. With watch-ads 0 and premium 0 the item plays, and
                        // with the auth check at 1 and premium 0 it also plays. Any other mix,
                        // such as a premium item with the auth check at 0, shows the premium-only
                        // notice.
                        if (watchAds == 1 && item.getPremium() != 1 && androidx.fragment.app.p_2.c(authManager) == 0) {
                            holder.showWatchAdsDialog(p, item, "anime");
                        } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
                            holder.playAnimeEpisode(item);
                        } else if (androidx.fragment.app.p_2.c(authManager) == 1 && item.getPremium() == 0) {
                            holder.playAnimeEpisode(item);
                        } else {
                            DialogUtils.showPremiumOnly(holder.outer.context);
                        }
                    }
                } else if (item.getPremium() == 1 && androidx.fragment.app.p_2.c(holder.outer.authManager) == 1) {
                    holder.outer.tokenManager.getToken();
                    holder.playSerieEpisode(item, p);
                } else {
                    int watchAds = holder.outer.settingsManager.getSettings().getWatchAdsToUnlock();
                    AuthManager authManager = holder.outer.authManager;
                    // Same order of checks as the anime path, but series playback also receives
                    // the row position.
                    if (watchAds == 1 && item.getPremium() != 1 && androidx.fragment.app.p_2.c(authManager) == 0) {
                        holder.showWatchAdsDialog(p, item, "serie");
                    } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
                        holder.playSerieEpisode(item, p);
                    } else if (androidx.fragment.app.p_2.c(authManager) == 1 && item.getPremium() == 0) {
                        holder.playSerieEpisode(item, p);
                    } else {
                        DialogUtils.showPremiumOnly(holder.outer.context);
                    }
                }

                break;
            }
            case 1: {

                EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder)adpt;
                Season item = (Season)eps;

                if (item.getEpisodes().isEmpty()) {
                    DialogUtils.showNoStreams(holder.outer.context);
                } else {
                    // Premium status comes from the player activity's controller rather than the
                    // Season, so the holder's context must be an EasyPlexMainPlayer or the cast
                    // fails.
                    int premium = ((PlayerActivityApi) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaPremium();
                    AuthManager authManager = holder.outer.authManager;
                    Context context = holder.outer.context;
                    if (premium == 1 && androidx.fragment.app.p_2.c(authManager) == 1) {
                        holder.outer.tokenManager.getToken();
                        holder.playEpisode(item, p, context);
                    } else {
                        SettingsManager settingsManager = holder.outer.settingsManager;
                        // This branch reads the in-player watch-ads setting, not the list setting
                        // used by kind 0.
                        if (settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 1
                                && ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium() != 1
                                && androidx.fragment.app.p_2.c(authManager) == 0) {
                            Context dialogContext = holder.outer.context;
                            Dialog dialog = com.google.android.gms.internal.ads.a_2.b(dialogContext, 1, R.layout.watch_to_unlock, false);
                            WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, dialog.getWindow());
                            DialogUtils.copyWindowAttributes(dialog, params);
                            // -2 is WRAP_CONTENT, so the window takes the size of its layout.
                            params.width = -2;
                            params.height = -2;
                            View button = dialog.findViewById(R.id.view_watch_ads_to_play);
                            // Each of the three buttons, watch ads, go pro and close, gets a
                            // listener that receives this dialog.
                            button.setOnClickListener(new WatchAdsClickListener(holder, dialogContext, item, p, dialog));
                            button = dialog.findViewById(R.id.text_view_go_pro);
                            button.setOnClickListener(new app.callbacks2.SwitchClickListener(9, dialogContext, dialog));
                            button = dialog.findViewById(R.id.bt_close);
                            button.setOnClickListener(new DismissClickListener(dialog, 8));
                            dialog.show();
                            // The prepared size is applied to the window after show(), once it is
                            // displayed.
                            dialog.getWindow().setAttributes(params);
                        } else if (settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 0
                                && ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium() == 0) {
                            holder.playEpisode(item, p, context);
                        } else if (androidx.fragment.app.p_2.c(authManager) == 1
                                && ((PlayerActivityApi) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium() == 0) {
                            holder.playEpisode(item, p, context);
                        } else {
                            DialogUtils.showPremiumOnly(context);
                        }
                    }
                }

                break;
            }
            default: {
                ActionHandler.DetailsListener local = (ActionHandler.DetailsListener)adpt;
                Season selectedSeason = (Season)eps;
                View anchor = view;
                // The popup is anchored to the tapped view and uses its context.
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(anchor.getContext(), anchor);
                MenuInflater menuInflater = popup.getMenuInflater();
                androidx.appcompat.view.menu.MenuBuilder menu = (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu();
                menuInflater.inflate(R.menu.episode_item_popup, menu);
                int commentsId = R.id.episode_comments;
                MenuItem commentsItem = menu.findItem(commentsId);
                // Comments appear only when the setting is non-zero; for example 0 hides the entry
                // and 1 shows it.
                boolean carry3 = local.outer.settingsManager.getSettings().getEnableComments() != 0;
                commentsItem.setVisible(carry3);
                // PopupMenu 1.2 keeps its own helper private; a helper on the same menu shows the
                // icons, and item clicks still reach the PopupMenu's listener.
                MenuPopupHelper popupHelper = new MenuPopupHelper(anchor.getContext(), menu, anchor);
                popupHelper.setForceShowIcon(true);

                // The menu handler receives the row position, the listener and the season, so a
                // picked entry acts on this row's episode.
                popup.setOnMenuItemClickListener(new PlayerMenuItemClickHandler(p, local, selectedSeason));
                popupHelper.show();
            }
        }

    }
}
