package db;

import com.google.gson.annotations.SerializedName;

/**
 * A resume position of a movie or episode for one user and device, or a download's progress.
 */
public final class DownloadProgress {

    private Integer id;

    @SerializedName("user_resume_id")
    private String userId;

    @SerializedName("profile_id")
    private String profileId;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("tmdb")
    private String mediaId;

    @SerializedName("movie_id")
    private String movieId;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("resumeWindow")
    private Integer position;

    @SerializedName("movieDuration")
    private Integer duration;

    private Integer downloaded;

    @SerializedName("total_bytes")
    private Integer totalBytes;

    public Integer getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOwner() {
        return deviceId;
    }

    public String getTag() {
        return deviceId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getProgress() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getTotal() {
        return duration;
    }

    public Integer getDownloaded() {
        return downloaded;
    }

    public Integer getDownloadedBytes() {
        return downloaded;
    }

    public Integer getTotalBytes() {
        return totalBytes;
    }
}
