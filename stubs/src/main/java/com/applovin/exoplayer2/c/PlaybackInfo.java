// Stands in for the playback-info snapshot of the ExoPlayer copy bundled (R8-renamed) in the
// AppLovin SDK, which no registry serves: the player's state and whether it plays when ready, as
// its player hands them to its listeners.
package com.applovin.exoplayer2.c;

public final class PlaybackInfo {
    public final int playbackState;
    public final boolean playWhenReady;

    public PlaybackInfo(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }
}
