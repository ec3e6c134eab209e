/*
 * Handles a pick in a list dialog, where which is the index of the tapped row, and sends the
 * matching stream to playback in one of two ways chosen by kind. Kind 0 reads the episode at that
 * index in the first season of a source list and sets the global header and user agent. It then
 * opens an embed screen, resolves the link, casts it or plays it directly. Every other kind takes
 * the stream URL and the episode at that same index from a link list and a season, then passes
 * them to the holder's playVideo.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.ui.player.activities.EmbedActivity;

import app.ads.EpisodeAdapter2;
import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import content.SourceList;
import streams.StreamLink;
import utils.AppConfig;

import java.util.ArrayList;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * These three fields are untyped and are cast per kind in onClick, so callers must pass the
     * types that kind expects or a ClassCastException follows.
     */
    public final Object holder;
    public final Object source;
    public final Object data;
    public final int position;

    public ChoiceClickListener(int position, int kind, Object holder, Object source, Object data)
    {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
        this.data = data;

        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        int pos = this.position;

        Object Data = this.data;
        Object Source = this.source;
        Object Holder = this.holder;

        switch (this.kind) {
            case 0: {

                // Kind 0 expects a sources callback as holder, a SourceList as source and a
                // MediaItem2 as data.
                EpisodeSelector.AnimeSection.SourcesCallback animeHolder = (EpisodeSelector.AnimeSection.SourcesCallback) Holder;
                SourceList sourceList = (SourceList) Source;
                MediaItem2 mediaItem2 = (MediaItem2) Data;

                // Header and user agent are global values. They take non-empty ones, and an empty
                // value clears whatever an earlier pick set.
                if (((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getHeader() != null
                        && !((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getHeader().isEmpty()) {
                    AppConfig.header = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getUserAgent() != null
                        && !((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }

                EpisodeSelector.AnimeSection section = animeHolder.outer;
                // The name is stored before any branch runs, so embed, resolve, cast and play
                // paths all run after it is set.
                section.outer.currentName = mediaItem2.getName();

                int embed = ((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getEmbed();
                EpisodeSelector local = section.outer;
                // Branch order decides the path: embed == 1 wins over needsResolve, and only links
                // needing neither are cast or played. For example, an episode with embed 1 and
                // needsResolve 1 opens EmbedActivity with its raw link and is never resolved.
                if (embed == 1) {
                    String links = ((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink();
                    Intent intent = new Intent(local.context, EmbedActivity.class);
                    intent.putExtra("link", links);
                    local.context.startActivity(intent);
                } else if (((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getNeedsResolve() == 1) {
                    EpisodeSelector.AnimeSection.resolveStream(section, mediaItem2, ((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                } else {

                    CastSession castSession = android.support.v4.media.a_2.h(local.context);
                    // A connected cast session receives the link; otherwise it is opened locally
                    // with the stored position.
                    if (castSession != null && castSession.isConnected()) {
                        EpisodeSelector.AnimeSection.castStream(section, mediaItem2, castSession, ((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                    } else {
                        EpisodeSelector.AnimeSection.openStream(pos, mediaItem2, section, ((Episode)((Season)sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                    }
                }
                break;
            }
            default: {
                // Other kinds expect a fallback callback, a Season and a list of StreamLink. The
                // same index selects both the stream and the episode, so the two lists must line
                // up by position.
                EpisodeAdapter2.FallbackResolveCallback vh = (EpisodeAdapter2.FallbackResolveCallback) Holder;
                Season item = (Season) Source;
                ArrayList items = (ArrayList) Data;

                String streamUrl = ((StreamLink) items.get(which)).url;
                Episode episode = (Episode) item.getEpisodes().get(which);
                vh.holder.playVideo(pos, item, episode, streamUrl);
            }


        }
    }
}
