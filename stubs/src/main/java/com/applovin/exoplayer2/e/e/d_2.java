// Stands in for MatroskaExtractor of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: the real ExoPlayer extractor under the bundled copy's type; i() is its
// factory.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

public class d_2 extends MatroskaExtractor implements h_2 {

    public static h_2[] i() {
        return new h_2[] {new d_2()};
    }
}
