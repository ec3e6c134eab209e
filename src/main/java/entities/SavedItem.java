package entities;

import com.google.gson.annotations.SerializedName;

/**
 * A title saved in My List.
 */
public final class SavedItem {

    private String id;

    private String title;

    private String poster;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
