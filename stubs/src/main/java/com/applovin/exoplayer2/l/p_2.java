// Stands in for the listener-set callback types of the ExoPlayer copy bundled (R8-renamed) in the
// AppLovin SDK, which no registry serves: a_2 is ListenerSet.Event and b_2 is
// ListenerSet.IterationFinishedEvent of ExoPlayer 2.19.1, so the first commit's lambda classes
// that implement them are real ExoPlayer listener-set events.
package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 {

    private p_2() {
    }

    @SuppressWarnings("rawtypes")
    public interface a_2 extends ListenerSet.Event {
    }

    @SuppressWarnings("rawtypes")
    public interface b_2 extends ListenerSet.IterationFinishedEvent {
    }
}
