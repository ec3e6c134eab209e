/*
 * Wraps the JSON list under the upcoming key as AnimeItem objects.
 */
package upcoming;

import java.util.List;

/**
 * Upcoming shows.
 */
public final class UpcomingShow {

    private List<upcoming.AnimeItem> upcoming;

    public List<upcoming.AnimeItem> getUpcoming() {
        return upcoming;
    }
}
