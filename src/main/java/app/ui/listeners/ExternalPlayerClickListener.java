package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity.SourceCallback;
import com.welredor.app.ui.animes.AnimeDetailsHolder;

import cast.CastSection;
import downloads.DownloadAdapter;
import downloads.DownloadAdapter.DownloadAdapterHolder.DetailClickHandler;
import dialogs.DialogUtils;
import media.MediaItem3;
import models.MediaItem2;
import episodes.Episode;
import episodes.Season;
import servers.ServerGroup;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;

import java.util.ArrayList;

/**
 * kind picks the branch and the casts. 0: AnimeDetailsActivity.SourceCallback, SourceList, Dialog.
 * 1: AnimeDetailsHolder, list of StreamLink, and a MediaSummary held in the dialog field. 2:
 * CastSection.CastSectionHandler, Media, Dialog. Any other value: download detail handler,
 * SourceList, Dialog.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * Set once; it decides both the branch and the runtime types expected in owner, source and
     * dialog.
     */
    public final int kind;
    /**
     * Index into the episodes of the first season (kinds 0, 2 and default) or directly into the
     * stream list (kind 1); a value out of range throws IndexOutOfBoundsException.
     */
    public final int position;
    public final Object owner;
    public final Object source;
    public final Object dialog;

    /**
     * Arguments arrive as position then kind, the reverse of the field order.
     */
    public ExternalPlayerClickListener(int position, int kind, Object owner, Object source, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int id = kind;
        final int episodeNumber = this.position;
        final Object dialog = this.dialog;
        final Object source = this.source;
        final Object owner = this.owner;
        String url;
        switch(id) {
            case 0: {
                SourceCallback listener = (SourceCallback) owner;
                SourceList sourceList = (SourceList) source;
                Dialog dialogCopy = (Dialog) dialog;
                Intent webIntent = new Intent("android.intent.action.VIEW");
                // Only the first season of the source list is consulted; position picks the
                // episode within it.
                Uri videoUri = Uri.parse(((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(episodeNumber)).getLink());
                webIntent.setDataAndType(videoUri, "video/*");
                // With a package set, the system does not offer a chooser, so a missing app
                // surfaces as ActivityNotFoundException below.
                webIntent.setPackage("com.mxtech.videoplayer.ad");
                String title = ((Season) sourceList.getSeasons().get(0)).getName();
                webIntent.putExtra("title", title);
                String poster = ((Season) sourceList.getSeasons().get(0)).getImage();
                webIntent.putExtra("poster", poster);
                Bundle headerBundle = new Bundle();
                DialogUtils.putHeader(listener.activity.settingsManager, headerBundle, "User-Agent");
                // The same header bundle is stored under the platform's HTTP headers extra key and
                // under a plain "headers" key.
                webIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle);
                webIntent.putExtra("headers", headerBundle);
                webIntent.putExtra("secure_uri", true);

                try {
                    listener.activity.startActivity(webIntent);
                    // The dialog is hidden only when the launch succeeds; if the player is missing
                    // it stays open.
                    dialogCopy.hide();
                } catch (ActivityNotFoundException notInstalled) {
                    // The fallback is a second VIEW intent aimed at the store details page of the
                    // same package.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    String marketUri = "market://details?id=com.mxtech.videoplayer.ad";
                    android.support.v4.media.d_2.l(marketUri, marketIntent, listener.activity, marketIntent);
                }
                return;
            }
            case 1: {
                AnimeDetailsHolder holder = (AnimeDetailsHolder) owner;
                ArrayList source1 = (ArrayList) source;
                MediaItem2 season = (MediaItem2) dialog;
                int episodeNumber1 = this.position;
                Intent extraStreamData = new Intent("android.intent.action.VIEW");
                // Here position indexes the stream list directly, with no season lookup.
                Uri streamUri = Uri.parse(((StreamLink) source1.get(episodeNumber1)).url);
                url = "video/*";
                extraStreamData.setDataAndType(streamUri, url);
                String packageName = "com.instantbits.cast.webvideo";
                extraStreamData.setPackage(packageName);
                extraStreamData.putExtra("title", season.getTitle());
                String posterUrl = season.getPosterPath();
                String posterKey = "poster";
                Bundle main = android.support.v4.media.a_2.d(extraStreamData, posterKey, posterUrl);
                // Unlike kind 0, the Referer key goes to putHeader, and the User-Agent from
                // settings is added to the bundle directly.
                DialogUtils.putHeader(holder.callback.activity.settingsManager, main, "Referer");
                String userAgent = holder.callback.activity.settingsManager.getSettings().getUserAgent();
                String userAgentKey = "User-Agent";
                main.putString(userAgentKey, userAgent);
                String headerKey = "android.media.intent.extra.HTTP_HEADERS";
                extraStreamData.putExtra(headerKey, main);
                String headersKey = "headers";
                extraStreamData.putExtra(headersKey, main);
                String secureUri = "secure_uri";
                extraStreamData.putExtra(secureUri, true);
                try {
                    // This branch has no Dialog to hide; the launch or the store fallback is its
                    // only effect.
                    holder.callback.activity.startActivity(extraStreamData);
                } catch (ActivityNotFoundException notInstalled) {
                    String marketPackageUri = "market://details?id=com.instantbits.cast.webvideo";
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    android.support.v4.media.d_2.l(marketPackageUri, marketIntent, holder.callback.activity, marketIntent);
                }

                return;
            }

            case 2: {
                CastSection.CastSectionHandler handler = (CastSection.CastSectionHandler) owner;
                MediaItem3 anime = (MediaItem3) source;
                Dialog streams = (Dialog) dialog;
                int sourceIndex = this.position;
                // Index 0 selects both the first server group and its first season; with position
                // 3 the link comes from the fourth episode of that season.
                int sourceUrl = 0;
                handler.startStreaming(anime, ((Episode) ((Season) ((ServerGroup) anime.getServerGroups().get(sourceUrl)).getSeasons().get(sourceUrl)).getEpisodes().get(sourceIndex)).getLink(), anime.getPosterPath());
                // The streams dialog is hidden after streaming has been handed to the handler.
                streams.hide();
                break;
            }

            default: {
                DetailClickHandler handler = (DetailClickHandler) owner;
                SourceList sourceList = (SourceList) source;
                Dialog downloadDialog = (Dialog) dialog;
                DownloadAdapter.DownloadAdapterHolder holder = handler.holder;
                // As in kind 0, the link comes from the first season's episode at position, and
                // that same season is passed to the download along with the adapter's media.
                url = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(episodeNumber)).getLink();
                ViewUtils.launchDownload(holder.outer.context, url, (Season) sourceList.getSeasons().get(0), holder.outer.media);
                downloadDialog.hide();
            }
        }
    }
}
