// Stands in for PlaybackParameters of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: speed and pitch, and b rebuilding them from a Bundle (its Creator).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class am_2 implements g_2 {
    public final float speed;
    public final float pitch;

    public am_2(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    public static am_2 b(Bundle bundle) {
        return new am_2(bundle.getFloat(Integer.toString(0, 36), 1f), bundle.getFloat(Integer.toString(1, 36), 1f));
    }
}
