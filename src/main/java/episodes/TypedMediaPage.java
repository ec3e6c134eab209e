package episodes;

import java.util.List;

/**
 * A page of titles of one type.
 */
public final class TypedMediaPage {

    private List<media.MediaItem3> data;

    public List<media.MediaItem3> getData() {
        return data;
    }
}
