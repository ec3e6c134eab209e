package external;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle found by IMDb id or episode in the external subtitle search.
 */
public final class SubtitleTrack {

    private String id;

    @SerializedName("file_name")
    private String fileName;

    private String language;

    private String url;

    private String format;

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }
}
