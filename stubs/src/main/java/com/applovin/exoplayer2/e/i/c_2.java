// Stands in for Ac4Extractor of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves: it hands every call to ExoPlayer's own Ac4Extractor, and b() is its factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.DelegatingExtractor;
import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

public final class c_2 extends DelegatingExtractor {
    public c_2() {
        super(new Ac4Extractor());
    }

    public static h_2[] b() {
        return new h_2[]{new c_2()};
    }
}
