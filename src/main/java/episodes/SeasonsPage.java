package episodes;

import java.util.List;

/**
 * A page of anime seasons.
 */
public final class SeasonsPage {

    private List<episodes.Season> data;

    public List<episodes.Season> getData() {
        return data;
    }
}
