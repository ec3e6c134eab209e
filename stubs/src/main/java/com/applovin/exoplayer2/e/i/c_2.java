// Stands in for Ac4Extractor of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves: it hands every call to ExoPlayer's own Ac4Extractor, and b() is its factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.io.IOException;

public final class c_2 implements h_2 {
    private final Ac4Extractor extractor = new Ac4Extractor();

    public static h_2[] b() {
        return new h_2[]{new c_2()};
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }
}
