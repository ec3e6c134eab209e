// Stands in for ExtractorsFactory of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves: the extractors for a media, a(uri, headers) and c(uri, headers) being
// the forms that may look at the media's uri and response headers.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);

    Extractor[] c(Uri uri, Map map);
}
