package media;

import com.google.gson.annotations.SerializedName;

/**
 * A serie kept in the local favourites.
 */
public final class SerieItem {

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
