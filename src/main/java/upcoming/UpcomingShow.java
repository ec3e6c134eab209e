package upcoming;

import com.google.gson.annotations.SerializedName;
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
