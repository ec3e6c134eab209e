/*
 * Handles a tap in a video-source dialog for one media item, using the tapped index to pick that
 * item's video entry. Kind 0 runs in the main player. There, embed links open EmbedActivity, links
 * flagged as supported hosts go through an ActionCallback, and the rest become a PlaybackRequest
 * that starts playback in place. Any other kind runs in the streaming details screen. It first
 * sets or clears the global user agent and header, then opens the embed page, casts, opens an
 * external player or opens the built-in player, in that order of checks.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import utils.AppConfig;
import controller.PlayerActivityApi;
import db.PlaybackRequest;
import extractor.ActionCallback;
import media.MediaItem3;

/**
 * Click listener for dialogs that pick a playback option for a given item.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 treats host as the main player and any other value treats it as the details activity; a
     * mismatched host fails the cast.
     */
    public final int kind;
    public final androidx.fragment.app.FragmentActivity host;
    public final MediaItem3 details;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row and indexes getVideos() directly, so the dialog rows must be in
        // the same order as the videos.
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
                MediaItem3 item = details;

                // The embed flag is checked first, so a link marked both as embed and as a
                // supported host is opened as an embed page.
                if (item.getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(player, EmbedActivity.class);
                    intent.putExtra("link", item.getVideos().get(which).getLink());
                    player.startActivity(intent);
                } else if (item.getVideos().get(which).getSupportedHosts() == 1) {
                    // The link has to be resolved before it can be played.
                    player.actionCallback = new ActionCallback(player);
                    // The API key is only replaced when the settings carry one and the helper call
                    // on the settings manager returns false; otherwise ActionCallback keeps
                    // whatever static key it already holds.
                    if (player.settingsManager.getSettings().getHostsApiKey() != null && !androidx.appcompat.widget.m1_2.m(player.settingsManager)) {
                        ActionCallback.apiKey = androidx.appcompat.widget.j1_2.e(player.settingsManager, player.actionCallback);
                    }
                    // apiKey and token are static, so every ActionCallback shares them, and they
                    // are set here before find runs.
                    ActionCallback.token = AppConfig.hostsToken;
                    // The listener, holding the item and the tapped index, is attached before find
                    // is called.
                    player.actionCallback.listener = new UnityAdsLoadListener(player, item, which);
                    player.actionCallback.find(item.getVideos().get(which).getLink());
                } else {
                    // The run of nulls fills the episode fields, which QualityClickListener sets
                    // for episodes. Stream and playback options and the subtitle come from the
                    // controller's current selection.
                    PlaybackRequest mVideoModel = PlaybackRequest.create(
                            String.valueOf(item.getId()),
                            null,
                            item.getVideos().get(which).getServer(),
                            "0",
                            item.getTitle(),
                            item.getVideos().get(which).getLink(),
                            item.getPosterPath(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            item.getVideos().get(which).getHls(),
                            item.getBackdropPath(),
                            item.getExternalId(),
                            ((PlayerActivityApi) player.getPlayerController()).streamOption.c,
                            ((PlayerActivityApi) player.getPlayerController()).playbackOption.c,
                            ((PlayerActivityApi) player.getPlayerController()).getCurrentSubtitle(),
                            null,
                            item.getVoteAverage(),
                            item.getVideos().get(which).getDrmUuid(),
                            item.getVideos().get(which).getDrmLicenseUri(),
                            item.getVideos().get(which).getDrm()
                    );
                    // The request is stored on the player first, and startPlayback is handed that
                    // same stored object.
                    player.mediaModel = mVideoModel;
                    player.startPlayback(player.mediaModel);
                }
                return;
            }

            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) host;
                MediaItem3 item = details;

                // A non-empty user agent or header overwrites the global AppConfig value; a null or
                // empty one clears it, so the previous video's value does not stay in effect.
                if (item.getVideos().get(which).getUserAgent() != null && !item.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = item.getVideos().get(which).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                if (item.getVideos().get(which).getHeader() != null && !item.getVideos().get(which).getHeader().isEmpty()) {
                    AppConfig.header = item.getVideos().get(which).getHeader();
                } else {
                    AppConfig.header = null;
                }

                // Checks run in a fixed order: embed first, then an active cast session, then the
                // external player setting, and the built-in player last.
                if (item.getVideos().get(which).getEmbed() == 1) {
                    String x = item.getVideos().get(which).getLink();
                    Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", x);
                    activity.startActivity(intent);
                } else if (activity.castSession != null && activity.castSession.isConnected()) {
                    activity.startCasting(item, item.getVideos().get(which).getLink());
                } else if (activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                    activity.openExternalPlayer(item, item.getVideos().get(which).getLink(), item.getVideos().get(which));
                } else {
                    activity.openPlayer(item, item.getVideos().get(which).getLink(), item.getVideos().get(which));
                }
                return;
            }

        }
    }

    public DialogClickListener(androidx.fragment.app.FragmentActivity host, MediaItem3 details, int kind) {
        this.kind = kind;
        this.host = host;
        this.details = details;
    }
}
