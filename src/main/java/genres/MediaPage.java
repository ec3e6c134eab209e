/*
 * One page of titles parsed from JSON; items come from the "data" field and are null when that
 * field is absent.
 */
package genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of titles.
 */
public final class MediaPage {

    @SerializedName("data")
    private List<media.MediaItem3> items;

    public List<media.MediaItem3> getItems() {
        return items;
    }
}
