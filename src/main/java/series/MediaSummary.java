/*
 * Holds one favourite entry: the constructor sets all four fields and the getters return them as
 * stored, with no setters.
 */
package series;

import com.google.gson.annotations.SerializedName;

/**
 * A serie kept in the local favourites: id, source id, poster and name.
 */
public final class MediaSummary {

    private String id;

    /**
     * Gson reads and writes this field under the JSON key tmdb_id, and posterPath under
     * poster_path.
     */
    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    private String name;

    public MediaSummary(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getName() {
        return name;
    }
}
