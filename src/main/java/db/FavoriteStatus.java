package db;


/**
 * Whether a title is a favourite.
 */
public final class FavoriteStatus {

    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
