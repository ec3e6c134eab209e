/*
 * Handles a tap on one entry of a stream-choice dialog. It pairs the chosen StreamLink with the
 * item and stream details captured at construction, builds a PlaybackRequest and hands it to the
 * player activity. Every detail sits in a final field, so each listener carries a fixed snapshot;
 * only the link url depends on the tapped index. The launcher supplies the context, which must be
 * an EasyPlexMainPlayer, and the extra value passed into the request.
 */
package app.ads;

import android.content.DialogInterface;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem3;
import db.PlaybackRequest;
import streams.StreamLink;

public final class PlayerOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * Dialog state whose outer PlaybackLauncher provides the context and requestExtra at click
     * time.
     */
    public final PlaybackLauncher.LaunchState holder;
    public final MediaItem3 episode;
    public final String title;
    public final String subtitle;
    public final String quality;
    /**
     * StreamLink list that lines up with the dialog's entries. The tapped index selects from it,
     * so its order must match the options shown.
     */
    public final ArrayList sources;
    public final String url;
    public final Integer season;
    public final String language;
    public final String host;
    public final String token;
    public final String server;
    public final String referer;
    public final String playerUrl;
    public final int type;
    public final String label;
    public final Integer width;
    public final Integer height;
    public final float ratio;
    public final String mime;
    public final String cookie;
    public final int flags;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title = this.title;
        String subtitle = this.subtitle;
        String quality = this.quality;
        String url = this.url;
        Integer season = this.season;
        String language = this.language;
        String host = this.host;
        String token = this.token;
        String server = this.server;
        String referer = this.referer;
        String playerUrl = this.playerUrl;
        int type = this.type;
        String label = this.label;
        float ratio = this.ratio;
        String mime = this.mime;
        String cookie = this.cookie;
        int flags = this.flags;
        MediaItem3 episode = this.episode;
        String id = episode.getId();
        PlaybackLauncher launcher = this.holder.outer;
        // Tapping the second option (which = 1) puts sources.get(1).url ahead of the stored url in
        // the request. The id, premium flag, display name and details come from the episode, and
        // several slots are passed as null.
        PlaybackRequest request = PlaybackRequest.create(id, (String) null, title, subtitle, quality, ((StreamLink) this.sources.get(which)).url, url, (String) null, season, language, host, token, server, referer, null, playerUrl, episode.getPremium(), type, episode.getDisplayName(), label, this.width, this.height, launcher.requestExtra, episode.getDetails(), ratio, mime, cookie, flags);
        launcher.getClass();
        ((EasyPlexMainPlayer) launcher.context).playMedia(request);
    }

    /**
     * Stores every argument as given, with no checks; sources keeps the caller's list rather than
     * a copy.
     */
    public PlayerOptionClickListener(final PlaybackLauncher.LaunchState holder, final MediaItem3 episode, final String title, final String subtitle, final String quality, final ArrayList sources, final String url, final Integer season, final String language, final String host, final String token, final String server, final String referer, final String playerUrl, final int type, final String label, final Integer width, final Integer height, final float ratio, final String mime, final String cookie, final int flags) {
        this.holder = holder;
        this.episode = episode;
        this.title = title;
        this.subtitle = subtitle;
        this.quality = quality;
        this.sources = sources;
        this.url = url;
        this.season = season;
        this.language = language;
        this.host = host;
        this.token = token;
        this.server = server;
        this.referer = referer;
        this.playerUrl = playerUrl;
        this.type = type;
        this.label = label;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.mime = mime;
        this.cookie = cookie;
        this.flags = flags;
    }
}
