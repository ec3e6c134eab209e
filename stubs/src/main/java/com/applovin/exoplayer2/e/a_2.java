// Stands in for BinarySearchSeeker of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: d_2 is its SeekTimestampConverter.
package com.applovin.exoplayer2.e;

public final class a_2 {

    private a_2() {
    }

    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
