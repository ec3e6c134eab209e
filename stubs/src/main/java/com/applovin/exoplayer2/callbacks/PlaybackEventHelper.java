// Stands in for a listener-set lambda body of the ExoPlayer copy bundled (R8-renamed) in the
// AppLovin SDK, which no registry serves: it hands one new playback info, with the player it came
// from, to one listener.
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.c.PlaybackInfo;

public final class PlaybackEventHelper {

    private PlaybackEventHelper() {
    }

    public static void handlePlaybackEvent(PlaybackEvent.PlaybackEventListener source, PlaybackInfo playbackInfo,
            PlaybackEvent listener) {
        listener.onPlaybackInfoChanged(source, playbackInfo);
    }
}
