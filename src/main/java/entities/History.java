/*
 * Room entity for the "history" table, one row per id. The constructor sets the identifying
 * fields. Playback details are filled in later through setters or the public fields.
 * @SerializedName maps the snake_case JSON keys, and Room columns keep the Java field names.
 */
package entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A watch-history row: the title played last, its episode and season, the source it was played
 * from and the position reached. Stored in the local database's history table.
 */
@Entity(tableName = "history")
public final class History {

    /**
     * A NOT NULL primary key. setId changes which row this object maps to when it is next saved.
     */
    @PrimaryKey
    @NonNull
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    private String title;

    @SerializedName("backdrop_path")
    private String backdropPath;

    private String link;

    @SerializedName("image_url")
    private String imageUrl;

    private String image;

    private String description;

    private String status;

    /**
     * A float that stays 0 until setRating is called, so an unrated title reads as 0.
     */
    private float rating;

    public String referrer;

    public String subtitle;

    @SerializedName("episode_number")
    public String episodeNumber;

    @SerializedName("season_number")
    public String seasonNumber;

    /**
     * seasonIndex and position are ints, so they are 0 when the JSON lacks them or they were never
     * set. The string fields, such as episodeNumber, stay null instead.
     */
    @SerializedName("season_index")
    public int seasonIndex;

    @SerializedName("media_type")
    public String mediaType;

    public int position;

    public String quality;

    public String name;

    public String language;

    @SerializedName("media_id")
    public String mediaId;

    @SerializedName("season_label")
    public String seasonLabel;

    @SerializedName("source_url")
    public String sourceUrl;

    public String key;

    /**
     * tmdbId, posterPath, backdropPath and link have no setters, so Room can restore them only
     * through these parameters. The other private fields are restored through their setters.
     */
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
