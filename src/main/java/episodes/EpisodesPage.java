package episodes;

import java.util.List;

/**
 * A page of episodes of one list.
 */
public final class EpisodesPage {

    private List<models.MediaItem2> data;

    public List<models.MediaItem2> getData() {
        return data;
    }
}
