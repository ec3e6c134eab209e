package responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search results.
 */
public final class SearchResponse {

    @SerializedName("search")
    private List<media.MediaItem3> results;

    public List<media.MediaItem3> getResults() {
        return results;
    }
}
