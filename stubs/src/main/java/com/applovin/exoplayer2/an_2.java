// Stands in for Player of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK, which no
// registry serves. a_2 is Player.Commands and e_2 is Player.PositionInfo; only the types are used.
package com.applovin.exoplayer2;

public interface an_2 {

    final class a_2 {
    }

    final class e_2 {
    }
}
