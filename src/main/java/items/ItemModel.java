package items;

import com.google.gson.annotations.SerializedName;

/**
 * A catalog or watchlist row.
 */
public final class ItemModel {

    private String id;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("media_id")
    private String mediaId;

    /** The row's title; episode rows carry it as their name. */
    @SerializedName(value = "title", alternate = {"name"})
    private String title;

    @SerializedName("poster_path")
    private String poster;

    private String link;

    /** The kind of title the row stands for ("movie", "serie", "anime", "streaming"). */
    @SerializedName(value = "type", alternate = {"media_type"})
    private String type;

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
