/*
 * Plain data holder that Gson fills from JSON, read through getters only; keys absent from the
 * JSON leave their fields null.
 */
package anime;


/**
 * An anime row of a list: its link, server and type.
 */
public final class AnimeItem {

    private String id;

    private String link;

    private String server;

    private String type;

    private String name;

    /**
     * Gson reads the JSON key poster_path into this field; the other fields use their own names as
     * keys.
     */
    @com.google.gson.annotations.SerializedName("poster_path")
    private String posterPath;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
