// Stands in for Extractor of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves; it is an ExoPlayer Extractor, so the first commit's factories that serve both
// copies return one array for both.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.Extractor;

public interface h_2 extends Extractor {
}
