/*
 * Holds one comment row, either read by Gson from the backend or built by the six-string
 * constructor. All of its fields are strings and are read back only through getters.
 */
package comments;

import com.google.gson.annotations.SerializedName;

/**
 * A comment row; the local copy is built from six strings.
 */
public final class CommentItem {

    private String id;

    /**
     * The JSON key is tmdb_id. The fields id and type have no annotation, so Gson matches them by
     * their field names.
     */
    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    /** The row's text: a comment's message. */
    @SerializedName(value = "title", alternate = {"comments_message"})
    private String title;

    @SerializedName("backdrop_path")
    private String backdropPath;

    private String type;

    /**
     * The arguments follow field order: id, tmdbId, posterPath, title, backdropPath, type.
     */
    public CommentItem(String id, String tmdbId, String posterPath, String title, String backdropPath, String type) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.type = type;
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

    public String getTitle() {
        return title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getType() {
        return type;
    }
}
