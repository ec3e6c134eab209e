package account;


/**
 * The answer to a rating.
 */
public final class RatingResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
