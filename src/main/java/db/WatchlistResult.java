package db;


/**
 * A status answer (favourite check/add/remove, password check, comment removal), with a count.
 */
public final class WatchlistResult {

    private Integer status;

    private Integer count;

    public Integer getStatus() {
        return status;
    }

    public Integer getCount() {
        return count;
    }
}
