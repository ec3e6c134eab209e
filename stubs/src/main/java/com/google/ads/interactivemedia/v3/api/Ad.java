// Stands in for the Google IMA SDK's Ad (served only from Google's own repository, not Maven
// Central): the one ad property the player reads.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
