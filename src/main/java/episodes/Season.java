/*
 * Holds one episode entry that Gson fills from backend JSON and that Android can pass between
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Every field is a reference type, so nulls survive the round trip. The
 * stream rows are Episode objects, which the parcel code writes and reads inside the videos list.
 * Several getters are aliases of one field, such as the image getters that all return stillPath.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An episode of a season as the backend sends it: number, name, still, rating and the stream rows
 * (videos) it can be played from.
 */
public final class Season implements Parcelable {

    private Integer id;

    @SerializedName("media_id")
    private String mediaId;

    private String name;

    private String overview;

    @SerializedName("still_path")
    private String stillPath;

    /**
     * Episode and season numbers are strings here, unlike the int episodeNumber in Episode, so
     * parse them before doing arithmetic.
     */
    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("vote_average")
    private String voteAverage;

    private String slug;

    private Integer year;

    private Integer duration;

    private Integer status;

    @SerializedName("enable_stream")
    private Integer enableStream;

    private Integer downloadable;

    /**
     * The JSON key "skiprecap_start_in" fills playbackFlag, which getPlaybackFlag returns.
     */
    @SerializedName("skiprecap_start_in")
    private Integer playbackFlag;

    @SerializedName("playback_offset")
    private Integer playbackOffset;

    @SerializedName("intro_start")
    private Integer introStart;

    @SerializedName("intro_end")
    private Integer introEnd;

    private List<episodes.Episode> videos;

    /**
     * The no-argument constructor Gson can use; fields for absent keys stay null.
     */
    public Season() {
    }

    /**
     * Positional: this order must match writeToParcel one-for-one, or values land in the wrong
     * fields or fail their casts.
     */
    protected Season(Parcel in) {
        id = (Integer) in.readValue(Season.class.getClassLoader());
        mediaId = (String) in.readValue(Season.class.getClassLoader());
        name = (String) in.readValue(Season.class.getClassLoader());
        overview = (String) in.readValue(Season.class.getClassLoader());
        stillPath = (String) in.readValue(Season.class.getClassLoader());
        episodeNumber = (String) in.readValue(Season.class.getClassLoader());
        seasonNumber = (String) in.readValue(Season.class.getClassLoader());
        voteAverage = (String) in.readValue(Season.class.getClassLoader());
        slug = (String) in.readValue(Season.class.getClassLoader());
        year = (Integer) in.readValue(Season.class.getClassLoader());
        duration = (Integer) in.readValue(Season.class.getClassLoader());
        status = (Integer) in.readValue(Season.class.getClassLoader());
        enableStream = (Integer) in.readValue(Season.class.getClassLoader());
        downloadable = (Integer) in.readValue(Season.class.getClassLoader());
        playbackFlag = (Integer) in.readValue(Season.class.getClassLoader());
        playbackOffset = (Integer) in.readValue(Season.class.getClassLoader());
        introStart = (Integer) in.readValue(Season.class.getClassLoader());
        introEnd = (Integer) in.readValue(Season.class.getClassLoader());
        // An unchecked cast; each Episode element is rebuilt through its CREATOR, which is found
        // with the class loader passed here.
        videos = (List<episodes.Episode>) in.readValue(Season.class.getClassLoader());
    }

    /**
     * writeValue writes each boxed field with a type tag, so a null is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(mediaId);
        dest.writeValue(name);
        dest.writeValue(overview);
        dest.writeValue(stillPath);
        dest.writeValue(episodeNumber);
        dest.writeValue(seasonNumber);
        dest.writeValue(voteAverage);
        dest.writeValue(slug);
        dest.writeValue(year);
        dest.writeValue(duration);
        dest.writeValue(status);
        dest.writeValue(enableStream);
        dest.writeValue(downloadable);
        dest.writeValue(playbackFlag);
        dest.writeValue(playbackOffset);
        dest.writeValue(introStart);
        dest.writeValue(introEnd);
        dest.writeValue(videos);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR to unparcel a Season.
     */
    public static final Creator<Season> CREATOR = new Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel in) {
            return new Season(in);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name, like getName.
     */
    public String getTitle() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * Loads nothing; it returns the stored overview.
     */
    public String loadOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    /**
     * getImage, getImageUrl and getPoster all return stillPath.
     */
    public String getImage() {
        return stillPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public String getPoster() {
        return stillPath;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Same string as getEpisodeNumber.
     */
    public String getNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /**
     * Returns voteAverage as a string.
     */
    public String getRating() {
        return voteAverage;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public Integer getDownloadable() {
        return downloadable;
    }

    public Integer getPlaybackFlag() {
        return playbackFlag;
    }

    public Integer getPlaybackOffset() {
        return playbackOffset;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    /** The streams of this episode entry (its videos). */
    public List<episodes.Episode> getStreams() {
        return getVideos();
    }

    public List<episodes.Episode> getVideos() {
        return videos;
    }

    /**
     * The same list as getVideos and getStreams, or null when absent.
     */
    public List<episodes.Episode> getEpisodes() {
        return videos;
    }
}
