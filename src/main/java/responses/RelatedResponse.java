package responses;

import java.util.List;

/**
 * Related titles.
 */
public final class RelatedResponse {

    private List<media.MediaItem3> related;

    public List<media.MediaItem3> getRelated() {
        return related;
    }
}
