// Stands in for text.Cue of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves: it holds ExoPlayer's own Cue, and b is its Creator (fromBundle).
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.text.Cue;

public final class a_2 implements g_2 {
    public final Cue cue;

    public a_2(Cue cue) {
        this.cue = cue;
    }

    public static com.applovin.exoplayer2.i.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(Cue.CREATOR.fromBundle(bundle));
    }
}
