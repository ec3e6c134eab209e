/*
 * Gson fills the TV show id, plus its IMDb and TVDB ids from the keys "imdb_id" and "tvdb_id";
 * absent keys stay null.
 */
package external;

import com.google.gson.annotations.SerializedName;

/**
 * External ids of a TV show (IMDb, TVDB).
 */
public final class CreditsResponse {

    private Integer id;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("tvdb_id")
    private Integer tvdbId;

    public Integer getId() {
        return id;
    }

    public String getImdbId() {
        return imdbId;
    }

    public Integer getTvdbId() {
        return tvdbId;
    }
}
