package responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search results.
 */
public final class SearchResponse {

    @SerializedName("search")
    private List<media.MediaItem3> results;

    public SearchResponse() {
    }

    /** The results of the search endpoint's answer (search.SearchResult), as the results screen reads them. */
    public SearchResponse(List<media.MediaItem3> results) {
        this.results = results;
    }

    public List<media.MediaItem3> getResults() {
        return results;
    }
}
