package com.amazon.device.ads;

import episodes.Episode;
import episodes.Season;

/**
 * The app's episode id helper (the shrinker moved it into this package): the id a player
 * request carries for the episode.
 */
public final class y_2 {
    private y_2() {
    }

    public static Integer c(Season episode) {
        return episode.getId();
    }

    /** Stream rows carry the id as text; a missing id gives null. */
    public static Integer c(Episode episode) {
        String id = episode.getId();
        return id == null ? null : Integer.valueOf(id);
    }
}
