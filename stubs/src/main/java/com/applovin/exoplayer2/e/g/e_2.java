// Stands in for FragmentedMp4Extractor of the ExoPlayer copy bundled (R8-renamed) in the AppLovin
// SDK, which no registry serves: the real ExoPlayer extractor under the bundled copy's type; e()
// is its factory.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

public class e_2 extends FragmentedMp4Extractor implements h_2 {

    public static h_2[] e() {
        return new h_2[] {new e_2()};
    }
}
