/*
 * Gson keeps the "episode_id" and "media_id" values as strings, and the resume row matches
 * episodeId as text.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * A latest-episode row of the home screen.
 */
public final class LatestEpisode {

    private String name;

    @SerializedName("episode_id")
    public String episodeId;

    @SerializedName("media_id")
    public String mediaId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
