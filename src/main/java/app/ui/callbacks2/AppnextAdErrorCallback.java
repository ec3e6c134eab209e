package app.ui.callbacks2;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.Session;

import content.SourceList;
import episodes.Episode;
import episodes.Season;
import models.MediaItem2;

/**
 * Row click of a card's source-quality list (kind 0: StreamSourceObserver). Row i is the i-th
 * episode of the first season: its link goes to the connected cast session, or plays here.
 */
public final class AppnextAdErrorCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final StreamSourceObserver observer;
    public final SourceList sources;
    public final MediaItem2 item;

    public AppnextAdErrorCallback(int kind, StreamSourceObserver observer, SourceList sources, MediaItem2 item) {
        this.kind = kind;
        this.observer = observer;
        this.sources = sources;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentsFragment.PlayerFragmentCallback holder = observer.holder;
        String link = ((Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(which)).getLink();
        Session castSession = android.support.v4.media.a_2.h(holder.outer.context);
        if (castSession != null && castSession.isConnected()) {
            CommentsFragment.PlayerFragmentCallback.castMedia(holder, item, link);
        } else {
            CommentsFragment.PlayerFragmentCallback.playMedia(holder, item, link);
        }
    }
}
