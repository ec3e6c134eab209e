// Stands in for SimpleSubtitleDecoder of the ExoPlayer copy bundled (R8-renamed) in the AppLovin
// SDK, which no registry serves: a(decoder, buffer) is the owner callback of its output buffers,
// taking a used buffer back for reuse.
package com.applovin.exoplayer2.i;

public class c_2 extends d_2 {

    public static void a(c_2 decoder, k_2 buffer) {
        decoder.a(buffer);
    }
}
