package media;

import com.google.gson.annotations.SerializedName;

/**
 * A title handed to an external player or stored after playing: title, poster, video URL.
 */
public final class ItemSource {

    private String title;

    private String poster;

    @SerializedName("video_url")
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterUrl() {
        return poster;
    }
}
