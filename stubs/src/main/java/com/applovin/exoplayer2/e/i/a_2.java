// Stands in for Ac3Extractor of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves: it hands every call to ExoPlayer's own Ac3Extractor, and b() is its factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.DelegatingExtractor;
import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

public final class a_2 extends DelegatingExtractor {
    public a_2() {
        super(new Ac3Extractor());
    }

    public static h_2[] b() {
        return new h_2[]{new a_2()};
    }
}
