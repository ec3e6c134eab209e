/*
 * Holds the one count that a backend answer carries.
 */
package account;


/**
 * A count answer.
 */
public final class CountResponse {

    private Integer count;

    public Integer getCount() {
        return count;
    }
}
