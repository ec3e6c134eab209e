// Stands in for trackselection.DefaultTrackSelector of the ExoPlayer copy bundled (R8-renamed) in
// the AppLovin SDK, which no registry serves: c_3 is its SelectionOverride, holding ExoPlayer's own
// one, and d is its Creator (fromBundle).
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class c_2 {

    private c_2() {
    }

    public static final class c_3 implements g_2 {
        public final DefaultTrackSelector.SelectionOverride override;

        public c_3(DefaultTrackSelector.SelectionOverride override) {
            this.override = override;
        }

        public static c_3 d(Bundle bundle) {
            return new c_3(DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle));
        }
    }
}
