// Stands in for AdPlaybackState of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: b rebuilds it from the Bundle it was saved to (its Creator).
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public final Bundle state;

    public a_2(Bundle state) {
        this.state = state;
    }

    public static com.applovin.exoplayer2.h.a.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(new Bundle(bundle));
    }
}
