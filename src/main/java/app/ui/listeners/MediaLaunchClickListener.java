/*
 * Starts playback of the entry at a fixed index when a view is clicked, with mode choosing the
 * source. Mode 0 builds an ACTION_VIEW intent for a stream link, limits it to one external video
 * app package, and attaches title, poster and HTTP headers; if that app cannot handle the intent,
 * a store-link intent for the same package is prepared instead. Mode 1 plays the index-th video of
 * the first episode of the first season group. Any other mode plays the index-th download video of
 * a movie, and both of these then hide the dialog passed as media.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cast.CastSection;
import servers.ServerGroup;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;
import dialogs.DialogUtils;
import media.MediaItem3;
import media.MediaItem3;
import episodes.Episode;
import episodes.Season;
import downloads.DownloadAdapter;
import streams.StreamLink;
import utils.ViewUtils;
import downloads.DownloadItem;

import java.util.ArrayList;

public final class MediaLaunchClickListener implements View.OnClickListener {
    /**
     * items and media swap roles by mode. In mode 0, items is the StreamLink list and media the
     * MediaItem3; in the other modes, items is the MediaItem3 and media the Dialog to hide.
     */
    public final Object items;
    public final Object media;
    public final Object target;
    public final int mode;
    /**
     * index is used as is, without a bounds check, so an out-of-range value throws
     * IndexOutOfBoundsException on click.
     */
    public final int index;

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final AnimeDetailsHolder action = (AnimeDetailsHolder) this.target;
                final String url = ((StreamLink) ((ArrayList) this.items).get(this.index)).url;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", ((MediaItem3) this.media).getTitle());
                final Bundle bundle = android.support.v4.media.a_2.d(intent, "poster", ((MediaItem3) this.media).getPosterPath());
                final AnimeDetailsActivity.StreamCallback callback = action.callback;
                DialogUtils.putHeader(callback.animeDetailsActivity.settingsManager, bundle, "Referer");
                final AnimeDetailsActivity activity = callback.animeDetailsActivity;
                bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                // Referer and User-Agent share one bundle, which is attached under both the
                // platform HTTP-headers key and a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    android.support.v4.media.d_2.l("market://details?id=com.instantbits.cast.webvideo", intent2, activity, intent2);
                }
                break;
            }
            case 1: {
                final CastSection.CastSectionHandler handler = (CastSection.CastSectionHandler) this.target;
                final MediaItem3 detail = (MediaItem3) this.items;
                final Dialog dialog = (Dialog) this.media;
                final CastSection section = handler.this$0;
                // The season is looked up twice, once to reach its videos and once as the season
                // argument; both lookups give the first episode of the first server group.
                ViewUtils.streamEpisode(section.context,
                        ((Episode) ((Season) ((ServerGroup) detail.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                        (Season) ((ServerGroup) detail.getSeasons().get(0)).getEpisodes().get(0), section.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                final DownloadAdapter.DownloadAdapterHolder.LinkCallback callback = (DownloadAdapter.DownloadAdapterHolder.LinkCallback) this.target;
                final MediaItem3 detail = (MediaItem3) this.items;
                final Dialog dialog = (Dialog) this.media;
                final DownloadAdapter.DownloadAdapterHolder holder = callback.this$1;
                final Context context = holder.this$0.context;
                // The link comes from the detail's own videos list rather than from a season, and
                // it is the index-th DownloadItem.
                final String link = ((DownloadItem) detail.getVideos().get(this.index)).getLink();
                ViewUtils.playMovie(context, detail, holder.this$0.settingsManager, link);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * The arguments arrive as index, mode, target, items, media; this is not the order the fields
     * are declared in.
     */
    public MediaLaunchClickListener(final int index, final int mode, Object target, Object items, Object media) {
        this.mode = mode;
        this.target = target;
        this.items = items;
        this.index = index;
        this.media = media;
    }
}
