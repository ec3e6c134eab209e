/*
 * Turns a row pick in a resolved stream's quality list into playback: the picked URL is cast when
 * a session is connected, else played locally. The kind passed to LinkChoice decides which owner
 * type holds the card state; each branch then checks the session on its own.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import models.MediaItem2;
import streams.LinkChoice;
import streams.StreamLink;

/**
 * Row click of the quality list a resolved stream opens: row i is links.get(i). It goes to the
 * connected cast session, or plays here. Kind 0: StreamSelectListener2's card; kind 1:
 * StreamChooser's anime section.
 */
public final class QualityChoiceListener extends LinkChoice<MediaItem2> implements DialogInterface.OnClickListener {
    public QualityChoiceListener(Object owner, MediaItem2 item, ArrayList<StreamLink> links, int kind) {
        super(owner, links, item, null, kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row index must lie within links; an out-of-range index throws
        // IndexOutOfBoundsException.
        String url = links.get(which).url;
        // Any kind other than 0 takes the anime-section branch, so owner must then be a
        // StreamChooser or the cast throws ClassCastException.
        if (kind == 0) {
            CommentsFragment.PlayerFragmentCallback holder = ((StreamSelectListener2) owner).parent;
            CastSession session = android.support.v4.media.a_2.h(holder.outer.context);
            // A session that exists but is not connected still plays locally.
            if (session != null && session.isConnected()) {
                CommentsFragment.PlayerFragmentCallback.castStream(holder, item, url);
            } else {
                CommentsFragment.PlayerFragmentCallback.playStream(holder, item, url);
            }
        } else {
            EpisodeSelector.AnimeSection holder = ((StreamChooser) owner).holder;
            CastSession session = android.support.v4.media.a_2.h(holder.outer.context);
            if (session != null && session.isConnected()) {
                EpisodeSelector.AnimeSection.castStream(holder, item, session, url);
            } else {
                holder.playStream(0, item, url);
            }
        }
    }
}
