// Stands in for PlaybackParameters of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: the playback speed and pitch, and b(Bundle), its Bundleable creator.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class am_2 implements g_2 {
    private static final String KEY_SPEED = Integer.toString(0, Character.MAX_RADIX);
    private static final String KEY_PITCH = Integer.toString(1, Character.MAX_RADIX);

    public final float speed;
    public final float pitch;

    public am_2(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    public static am_2 b(Bundle bundle) {
        return new am_2(bundle.getFloat(KEY_SPEED, 1f), bundle.getFloat(KEY_PITCH, 1f));
    }
}
