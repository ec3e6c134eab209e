package download;


/**
 * An episode of a serie or anime as the episode endpoints send it.
 */
public final class DownloadItem {

    private String id;

    private String name;

    private String link;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
