// Stands in for DecoderOutputBuffer of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: a_2 is its Owner, to which a used buffer is handed back.
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    public long timeUs;

    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
