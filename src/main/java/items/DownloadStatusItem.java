package items;


/**
 * A download status row.
 */
public final class DownloadStatusItem {

    private String id;

    private Integer status;

    public String getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }
}
