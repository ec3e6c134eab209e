package entities;


/**
 * A title summary used when a download starts.
 */
public final class MediaInfo {

    private String title;

    private String poster;

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
