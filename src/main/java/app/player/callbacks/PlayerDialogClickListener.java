/*
 * Serves several dialogs through one click handler, with kind choosing how target and data are
 * cast and what the tapped position means. Kind 0 hands the current video to an external player
 * app, kind 1 downloads a subtitle and schedules its loader, kind 2 starts an episode stream, and
 * kind 3 stores an aspect ratio. Any other kind passes everything to
 * DeletePaymentMethodDialogFactory. In kinds 0 to 3, which indexes a list held in or reached from
 * data, so that list must follow the dialog's item order.
 */
package app.player.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import app.ads.PlaybackLauncher;

import controller.PlayerActivityApi;
import dialogs.DialogUtils;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import extractor.ActionCallback;
import categories.Category;
import settings.SettingsManager;
import db.PlaybackRequest;
import utils.AppConfig;
import common.DownloadFileTask;
import subtitles.SubtitleTrack;
import tasks.DeferredAction;

import java.util.ArrayList;
import java.util.List;

public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick; values outside 0 to 3 go to the payment-method default.
     */
    public final int kind;

    /**
     * Object the branch acts on; its runtime type must match kind, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Per-kind payload: a list of player names, a list of SubtitleTrack, a MediaItem3, a list of
     * ratio strings, or a PaymentMethod.
     */
    public final Object data;

    public PlayerDialogClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // kind selects which dialog this listener serves
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                ArrayList players = (ArrayList) data;
                // Names are compared exactly; a label matching none of the three does nothing and
                // leaves the dialog open.
                if ("VLC".equals(players.get(which))) {
                    // VLC takes its URL from player.mediaModel, while MX Player and Web Video
                    // Caster read URL, title and poster through the player controller.
                    String url = String.valueOf(player.mediaModel.getVideoUrl());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", player.mediaModel.mediaName);
                    Bundle headers = android.support.v4.media.a_2.d(intent, "poster", player.mediaModel.mediaCover);
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    // The same bundle goes under two keys, android.media.intent.extra.HTTP_HEADERS
                    // and headers, so the user agent reaches a receiver that reads either.
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        // The dialog is dismissed only when startActivity succeeds; if the package
                        // is missing, ActivityNotFoundException skips the dismiss and the catch
                        // branch runs.
                        player.startActivity(intent);
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        android.support.v4.media.d_2.l("market://details?id=org.videolan.vlc", marketIntent, player, marketIntent);
                    }
                } else if ("MX PLAYER".equals(players.get(which))) {
                    String url = String.valueOf(((PlayerActivityApi) player.getPlayerController()).getVideoUrl());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", ((PlayerActivityApi) player.getPlayerController()).getMediaName());
                    intent.putExtra("poster", ((PlayerActivityApi) player.getPlayerController()).getMediaPoster());
                    Bundle headers = new Bundle();
                    // The User-Agent in every branch comes from the app settings.
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent);
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        android.support.v4.media.d_2.l("market://details?id=com.mxtech.videoplayer.ad", marketIntent, player, marketIntent);
                    }
                } else if ("Web Video Caster".equals(players.get(which))) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(String.valueOf(((PlayerActivityApi) player.getPlayerController()).getVideoUrl())), "video/*");
                    intent.setPackage("com.instantbits.cast.webvideo");
                    intent.putExtra("title", ((PlayerActivityApi) player.getPlayerController()).getMediaName());
                    intent.putExtra("poster", ((PlayerActivityApi) player.getPlayerController()).getMediaPoster());
                    Bundle headers = new Bundle();
                    // Only the Web Video Caster bundle passes through DialogUtils.putHeader with
                    // the Referer key before the user agent is added.
                    DialogUtils.putHeader(player.settingsManager, headers, "Referer");
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent);
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        android.support.v4.media.d_2.l("market://details?id=com.instantbits.cast.webvideo", marketIntent, player, marketIntent);
                    }
                }
                break;
            }
            case 1: {
                SubtitleController controller = (SubtitleController) target;
                List subtitles = (List) data;
                // The archive path is subs.zip in the same external-files subfolder that the
                // unzippers extract into.
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                EasyPlexMainPlayer player = controller.player;
                String zipPath = player.getExternalFilesDir(absolutePath) + "/subs.zip";
                com.applovin.exoplayer2.callbacks.v_2 onDownloaded = new com.applovin.exoplayer2.callbacks.v_2(which, controller, subtitles);
                // The chosen track's URL is given to DownloadFileTask together with zipPath.
                new DownloadFileTask(zipPath, onDownloaded).execute(new String[]{((SubtitleTrack) subtitles.get(which)).getUrl()});
                // Toast duration 1 is Toast.LENGTH_LONG; the text is the track label followed by
                // the ready_5sec string.
                Toast.makeText(player, "The " + ((SubtitleTrack) subtitles.get(which)).getLabel() + player.getString(R.string.ready_5sec), 1)
                        .show();
                player.playerUi.refresh();
                // Each matching type posts its loader to the main looper with a fixed 5000 ms
                // delay. Types other than srt, vtt and ssa, compared case-sensitively, start the
                // download but schedule no loader.
                if ("srt".equals(((SubtitleTrack) subtitles.get(which)).getType())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(which, controller, subtitles, 2), 5000L);
                } else if ("vtt".equals(((SubtitleTrack) subtitles.get(which)).getType())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new VttSubtitleLoader(controller, subtitles, which), 5000L);
                } else if ("ssa".equals(((SubtitleTrack) subtitles.get(which)).getType())) {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new com.google.android.exoplayer2.util.a_2(controller, subtitles, which), 5000L);
                }
                // Dismissed whatever the type, unlike kind 0, which dismisses only on a successful
                // launch.
                dialog.dismiss();
                break;
            }
            case 2: {
                PlaybackLauncher launcher = (PlaybackLauncher) target;
                MediaItem3 media = (MediaItem3) data;
                // Always reads index 0 of getSeasons and of its getEpisodes; an empty list there
                // throws IndexOutOfBoundsException.
                ServerGroup season = (ServerGroup) media.getSeasons().get(0);
                Season episode = season.getEpisodes().get(0);
                // which picks the stream from that first entry's getStreams list.
                Episode stream = (Episode) episode.getStreams().get(which);
                // A non-empty header or user agent on the stream overwrites the app-wide AppConfig
                // value. A null or empty one clears it, so the previous value does not carry into
                // later playback.
                if (stream.getHeader() != null && !stream.getHeader().isEmpty()) {
                    AppConfig.header = stream.getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()) {
                    AppConfig.userAgent = stream.getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // seasonNumber and currentSeason hold the same value, as do episodeId and
                // currentEpisodeId; both copies go to the callback or request.
                String seasonId = String.valueOf(season.getId());
                Integer episodeCode = com.amazon.device.ads.y_2.c(episode);
                String episodeName = episode.getName();
                String episodeId = String.valueOf(episode.getId());
                String seasonNumber = season.getSeasonNumber();
                String currentSeason = season.getSeasonNumber();
                String currentEpisodeId = String.valueOf(episode.getId());
                String episodePoster = episode.getPoster();
                // A null or non-numeric rating is treated as 0.
                float rating;
                try {
                    rating = Float.parseFloat(episode.getRating());
                } catch (NullPointerException | NumberFormatException e) {
                    rating = 0f;
                }
                String server = stream.getServer();
                // The prefix is "S0" when the season number string is shorter than two characters
                // and "S" otherwise. For example, "3" has length 1 and gets "S0". Episode number,
                // " : " and the name are appended after it.
                String episodeTitle = android.support.v4.media.session.f_2.e(String.valueOf(seasonNumber).length() < 2 ? "S0" : "S", seasonNumber, "E")
                        .append(episode.getEpisodeNumber()).append(" : ")
                        .append(episode.getName()).toString();
                String link = stream.getLink();
                String mediaTitle = media.getTitle();
                Integer introStart = episode.getIntroStart();
                Integer introEnd = episode.getIntroEnd();
                int hls = stream.getHls();
                int drm = stream.getDrm();
                String drmUuid = stream.getDrmUuid();
                String drmLicenseUri = stream.getDrmLicenseUri();
                // categoryName ends as the last category's name; with no categories, the previous
                // value stays.
                for (Category category : media.getCategories()) {
                    launcher.categoryName = category.getName();
                }
                Context context = launcher.context;
                // An embed value of 1 opens EmbedActivity with the raw link, supported hosts 1
                // resolves the link first, and anything else plays the link directly.
                if (stream.getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    context.startActivity(intent);
                } else if (stream.getSupportedHosts() == 1) {
                    // Each resolve replaces launcher.linkResolver with a new ActionCallback built
                    // on the launcher's context.
                    launcher.linkResolver = new ActionCallback(context);
                    SettingsManager settingsManager = launcher.settingsManager;
                    // The static token is set only when a resolver key exists and the m1_2.m check
                    // returns false; otherwise the earlier token remains.
                    if (settingsManager.getSettings().getResolverKey() != null && !androidx.appcompat.widget.m1_2.m(settingsManager)) {
                        ActionCallback.accessToken = androidx.appcompat.widget.j1_2.e(settingsManager, launcher.linkResolver);
                    }
                    // accessToken and apiKey are static, so they apply to every ActionCallback
                    // instance. The API key is set on every resolve, whether or not a token was
                    // set.
                    ActionCallback.apiKey = AppConfig.resolverApiKey;
                    ActionCallback resolver = launcher.linkResolver;
                    // The callback is attached before resolve is called, so the result reaches a
                    // ResolveCallback holding every episode field gathered above.
                    resolver.callback = new PlaybackLauncher.ResolveCallback(launcher, media, server, episodeTitle, episodePoster,
                            episodeCode, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, hls,
                            mediaTitle, introStart, introEnd, rating, drmUuid, drmLicenseUri, drm);
                    resolver.resolve(link);
                } else {
                    // Direct play casts context to EasyPlexMainPlayer, so this path requires the
                    // launcher's context to be that activity.
                    PlaybackRequest request = PlaybackRequest.create(media.getId(), null, server, "1", episodeTitle, link,
                            episodePoster, null, episodeCode, seasonNumber, currentEpisodeId, seasonId, episodeName,
                            currentSeason, null, episodeId, media.getPremium(), hls, media.getBackdropPath(), mediaTitle,
                            introStart, introEnd, null, media.getTitle(), rating, drmUuid,
                            drmLicenseUri, drm);
                    ((EasyPlexMainPlayer) context).playMedia(request);
                }
                break;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) target;
                ArrayList ratios = (ArrayList) data;
                // The chosen ratio string is saved with apply, then the label reads it back with
                // "default" as the fallback.
                activity.preferencesEditor.putString("player_aspect_ratio", (String) ratios.get(which)).apply();
                activity.preferences.getString("player_aspect_ratio", "default");
                // current_aspect_ratio is used as a format string whose single argument is the
                // stored ratio.
                activity.binding.aspectRatioText.setText(String.format(activity.getString(R.string.current_aspect_ratio),
                        activity.preferences.getString("player_aspect_ratio", "default")));
                dialog.dismiss();
                break;
            }
            default:
                DeletePaymentMethodDialogFactory.c((DeletePaymentMethodDialogFactory) target, (PaymentMethod) data, dialog, which);
                break;
        }
    }
}
