package suggest;


/**
 * The answer to a suggestion.
 */
public final class SuggestResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
