// Stands in for FlacStreamMetadata of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: a(long) is getSampleNumber, the sample index of a time in microseconds.
package com.applovin.exoplayer2.e;

public final class p_2 {
    public final int sampleRate;
    public final long totalSamples;

    public p_2(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    public long a(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0L, Math.min(sample, totalSamples - 1));
    }
}
