// Stands in for util.Consumer of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which
// no registry serves: one action on one value.
package com.applovin.exoplayer2.l;

public interface h_2<T> {
    void accept(T t);
}
