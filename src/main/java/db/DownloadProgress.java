/*
 * Serves as both a Room row and a Gson model: the resume table's columns come from the fields, and
 * the SerializedName keys map the server's JSON names onto them. The composite key of mediaId and
 * type means no two rows can share both values. Several getters are aliases that read the same
 * field under another name.
 */
package db;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A resume position of a movie or episode for one user and device, or a download's progress.
 * The local database keeps one per media id and type in its resume table.
 */
@Entity(tableName = "resume", primaryKeys = {"mediaId", "type"})
public final class DownloadProgress {

    // This is a plain column, not part of the key, so two rows may carry the same id.
    private Integer id;

    @SerializedName("user_resume_id")
    private Integer userId;

    @SerializedName("profile_id")
    private Integer profileId;

    @SerializedName("device_id")
    private String deviceId;

    // Filled from the JSON key "tmdb"; it must not be null because it is half of the primary key.
    @SerializedName("tmdb")
    @NonNull
    private String mediaId;

    @NonNull
    private String type;

    @SerializedName("movie_id")
    private String movieId;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("resumePosition")
    private Integer position;

    @SerializedName("movieDuration")
    private Integer duration;

    private Integer downloaded;

    @SerializedName("total_bytes")
    private Integer totalBytes;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    // getOwner and getTag both return deviceId, so setting the device id changes what all three
    // getters return.
    public String getOwner() {
        return deviceId;
    }

    public String getTag() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public Integer getPosition() {
        return position;
    }

    // Alias of getPosition, returning the resume position read from "resumePosition".
    public Integer getProgress() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getDuration() {
        return duration;
    }

    // Alias of getDuration; the total and the duration are one stored value.
    public Integer getTotal() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getDownloaded() {
        return downloaded;
    }

    // Alias of getDownloaded, reading the same field.
    public Integer getDownloadedBytes() {
        return downloaded;
    }

    public void setDownloaded(Integer downloaded) {
        this.downloaded = downloaded;
    }

    public Integer getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(Integer totalBytes) {
        this.totalBytes = totalBytes;
    }
}
