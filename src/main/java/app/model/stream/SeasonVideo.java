package app.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * A video link of an episode.
 */
public final class SeasonVideo {

    private String link;

    public String getLink() {
        return link;
    }
}
