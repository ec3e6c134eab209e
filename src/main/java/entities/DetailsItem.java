package entities;

import com.google.gson.annotations.SerializedName;

/**
 * A stored details row.
 */
public final class DetailsItem {

    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    private String title;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }
}
