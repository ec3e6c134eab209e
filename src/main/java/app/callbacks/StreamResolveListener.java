/*
 * Starts the first link a resolver found for one episode source. If the given cast session is
 * connected, the link is cast through the row owner; otherwise the row plays it with the source at
 * index. A null or empty result shows the same no-stream toast as a resolver failure.
 */
package app.callbacks;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import episodes.Season;
import extractor.ActionCallback;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * Resolver listener of an episode's chosen server: the first resolved link is cast when a cast
 * session is connected, and played in the app's player otherwise.
 */
public class StreamResolveListener implements ActionCallback.QualityCallback {
    /**
     * Position of the chosen source in streams.getEpisodes(); it must still be valid for that list
     * when onSuccess runs.
     */
    public final int index;
    public final CastSession castSession;
    public final Season streams;
    public final CommentsFragment.RewardOwner owner;

    public StreamResolveListener(int index, CastSession castSession, Season streams, CommentsFragment.RewardOwner owner) {
        this.index = index;
        this.castSession = castSession;
        this.streams = streams;
        this.owner = owner;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        String url = links.get(0).url;
        // A null session, or one that has disconnected since the listener was made, falls back to
        // playback in the app's player.
        if (castSession != null && castSession.isConnected()) {
            owner.castStream(streams, castSession, url);
        } else {
            owner.playStream(index, streams, streams.getEpisodes().get(index), url);
        }
    }

    @Override
    public void onError() {
        ViewUtils.showToast(owner.fragment.context, owner.fragment.context.getString(com.welredor.app.R.string.details_no_stream));
    }
}
