package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import content.SourceList;
import episodes.Episode;
import episodes.Season;
import models.MediaItem2;

/**
 * Built-in player row of a card's player chooser (kind 0: a StreamRouter's source dialog): plays
 * the picked episode of the first season here and hides the chooser.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final StreamRouter router;
    public final MediaItem2 media;
    public final SourceList sources;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexClickListener(StreamRouter router, MediaItem2 media, SourceList sources, int position, Dialog dialog, int kind) {
        this.router = router;
        this.media = media;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = ((Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(position)).getLink();
        CommentsFragment.PlayerFragmentCallback.playLocal(router.callback, media, link);
        dialog.hide();
    }
}
