/*
 * Holds one upcoming show as Gson fills it from JSON. The fields are private and are read only
 * through the getters, and a key missing from the JSON leaves its field null.
 */
package upcoming;

import com.google.gson.annotations.SerializedName;

/**
 * An upcoming show: poster, title, description, actors and trailer.
 */
public final class AnimeItem {

    private String id;

    private String title;

    /**
     * The JSON keys overview, poster_path, backdrop_path and trailer_url differ from the field
     * names; the other fields use their own names as keys.
     */
    @SerializedName("overview")
    private String description;

    private String actors;

    @SerializedName("poster_path")
    private String posterLink;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("trailer_url")
    private String trailerUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getActors() {
        return actors;
    }

    public String getPosterLink() {
        return posterLink;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }
}
