// Stands in for SimpleSubtitleDecoder of the ExoPlayer copy bundled (R8-renamed) in the AppLovin
// SDK, which no registry serves: a(buffer) takes a used output buffer back for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    private final ArrayDeque<k_2> freeOutputBuffers = new ArrayDeque<>();

    public synchronized void a(k_2 buffer) {
        buffer.timeUs = 0;
        freeOutputBuffers.addLast(buffer);
    }
}
