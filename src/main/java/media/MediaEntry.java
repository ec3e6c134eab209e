package media;

import com.google.gson.annotations.SerializedName;

/**
 * A title reference.
 */
public final class MediaEntry {

    private String id;

    public String getId() {
        return id;
    }
}
