// Stands in for TrackGroupArray of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves. The first commit's listener glue uses the type and b(Bundle), its
// Bundleable creator; the stand-in carries no track groups, so there is nothing to read back.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad_2 implements g_2 {

    public static ad_2 b(Bundle bundle) {
        return new ad_2();
    }
}
