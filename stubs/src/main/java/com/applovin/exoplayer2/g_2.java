// Stands in for Bundleable of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves: a_2 is its Creator, fromBundle_2 rebuilding an instance from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
