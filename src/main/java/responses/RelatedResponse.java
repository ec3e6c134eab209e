/*
 * Only a deserializer can fill related, from the answer's "data" field; getRelated returns that
 * list, or null before then.
 */
package responses;

import java.util.List;

/**
 * Related titles.
 */
public final class RelatedResponse {

    @com.google.gson.annotations.SerializedName("data")
    private List<media.MediaItem3> related;

    public List<media.MediaItem3> getRelated() {
        return related;
    }
}
