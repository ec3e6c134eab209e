// Stands in for MediaMetadata of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves. Only the type is used by the first commit's listener glue.
package com.applovin.exoplayer2;

public final class ac_2 {
}
