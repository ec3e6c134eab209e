package db;


/**
 * The answer to the subscription expiry check: its status is the text "expired" once the
 * subscription has ended.
 */
public final class ExpiryResult {

    private String status;

    public String getStatus() {
        return status;
    }
}
