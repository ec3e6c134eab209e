/*
 * Carries one id, read by Gson from the media_id key.
 */
package playback;

import com.google.gson.annotations.SerializedName;

/**
 * A media reference of the player.
 */
public final class MediaModel {

    @SerializedName("media_id")
    private String mediaId;

    /**
     * Leaves mediaId null until Gson sets it.
     */
    public MediaModel() {
    }

    public MediaModel(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
