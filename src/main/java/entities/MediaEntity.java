package entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A title kept in the local favourites (My List): id, source id, type, title and images. Stored in
 * the local database's favorites table.
 */
@Entity(tableName = "favorites")
public class MediaEntity {

    @PrimaryKey
    @NonNull
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    private String type;

    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    public MediaEntity(String id, String tmdbId, String type, String title, String posterPath, String backdropPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.type = type;
        this.title = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
    }

    @Ignore
    public MediaEntity() {
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /** The title under the name the removal dialog reads. */
    public String getName() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }
}
