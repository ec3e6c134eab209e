// Stands in for the player listener of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: it is told of a new playback info and of the player it came from
// (PlaybackEventListener, the player's side of the event).
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.c.PlaybackInfo;

public interface PlaybackEvent {
    void onPlaybackInfoChanged(PlaybackEventListener source, PlaybackInfo playbackInfo);

    interface PlaybackEventListener {
    }
}
