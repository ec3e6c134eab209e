// Stands in for the helpers of ExtractorsFactory of the ExoPlayer copy bundled (R8-renamed) in the
// AppLovin SDK, which no registry serves: a is the uri form that ignores the uri, b the factory of
// no extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {

    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    public static h_2[] b() {
        return new h_2[0];
    }
}
