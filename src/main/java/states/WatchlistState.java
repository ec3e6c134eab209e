package states;


/**
 * The state posted after a watchlist or comment call: its status and message.
 */
public final class WatchlistState {

    private Integer status;

    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
