// Stands in for SubtitleOutputBuffer of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves.
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
