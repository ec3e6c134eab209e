/*
 * Room entity mapped to the "cache" table. It has no setters, so Room builds each row through the
 * four-argument constructor, and the fields cannot change after construction.
 */
package entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A title cached on the device: id, its source id, image and name.
 */
@Entity(tableName = "cache")
public final class CachedItem {

    @PrimaryKey
    @NonNull
    private String id;

    /**
     * Gson reads and writes this field as "tmdb_id". The Room column keeps the field's own name.
     */
    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("backdrop_path")
    private String backdropPath;

    private String name;

    public CachedItem(String id, String tmdbId, String backdropPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getName() {
        return name;
    }
}
