// Stands in for a view of the ExoPlayer UI copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves: a(view) is the step its posted runnable runs. The stand-in keeps no view state,
// so the step has nothing to do.
package com.applovin.exoplayer2.ui;

public class d_2 {

    public static void a(d_2 view) {
    }
}
