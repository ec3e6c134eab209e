/*
 * Holds one local watchlist row as four strings. The constructor or a Gson read fills it, and the
 * getters only read it.
 */
package media;

import com.google.gson.annotations.SerializedName;

/**
 * A local watchlist row: id, source id, title and poster.
 */
public final class ItemInfo {

    private String id;

    /**
     * Gson reads and writes this under the JSON key tmdb_id.
     */
    @SerializedName("tmdb_id")
    private String tmdbId;

    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    /**
     * No setters, so a row built here keeps these four values.
     */
    public ItemInfo(String id, String tmdbId, String title, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
        this.posterPath = posterPath;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
