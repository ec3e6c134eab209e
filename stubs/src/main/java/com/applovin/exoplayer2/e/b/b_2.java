// Stands in for FlacExtractor of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves: it hands every call to ExoPlayer's own FlacExtractor, and d() is its factory.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.DelegatingExtractor;
import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

public final class b_2 extends DelegatingExtractor {
    public b_2() {
        super(new FlacExtractor());
    }

    public static h_2[] d() {
        return new h_2[]{new b_2()};
    }
}
