package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import actions.MediaOptionListener;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import streams.StreamLink;

/**
 * The Web Video Caster row of a details card's episode player chooser: opens episode n of the first season of
 * the first server group in Web Video Caster (its store page when it is not installed) and closes the chooser.
 * Built from a resolved episode's player chooser (links), it opens the first resolved link instead.
 */
public final class EpisodeWebCastClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener listener;
    public final MediaItem3 media;
    public final int n;
    public final Dialog dialog;
    public final int kind;
    public final ArrayList<StreamLink> links;

    public EpisodeWebCastClickListener(DetailFragment.DetailSourceListener listener, MediaItem3 media, int n, Dialog dialog, int kind) {
        this.listener = listener;
        this.media = media;
        this.n = n;
        this.dialog = dialog;
        this.kind = kind;
        this.links = null;
    }

    public EpisodeWebCastClickListener(EpisodeStreamSourceCallback callback, ArrayList<StreamLink> links, MediaItem3 media, Dialog dialog, int kind) {
        this.listener = callback.listener;
        this.media = media;
        this.n = 0;
        this.dialog = dialog;
        this.kind = kind;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        Season season = (Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0);
        DetailFragment fragment = listener.fragment;
        String link = links != null ? links.get(0).url : ((Episode) season.getEpisodes().get(n)).getLink();
        MediaOptionListener.open(fragment.context, link, season.getName(), media.getPosterPath(), fragment.settings.getSettings().getUserAgent(), "com.instantbits.cast.webvideo", dialog);
    }
}
