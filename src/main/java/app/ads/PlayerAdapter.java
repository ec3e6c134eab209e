package app.ads;

import android.content.Context;

import db.PlaybackRequest;

/**
 * The player's download-entry list (an EpisodeAdapter) as its quality dialog sees it: player is
 * the player activity that plays the picked quality, activity the same screen as the list's
 * host, and request the request last built from a pick.
 */
public final class PlayerAdapter {
    public final Context player;
    public final Object activity;
    public PlaybackRequest request;

    public PlayerAdapter(EpisodeAdapter adapter) {
        this.player = adapter.context;
        this.activity = adapter.listener;
    }

    /** An entry of the list that asked for qualities; this$0 is the list. */
    public final class PlayerListener {
        public final PlayerAdapter this$0 = PlayerAdapter.this;
    }
}
