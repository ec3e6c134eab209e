package app.suggestions;


/**
 * The answer to a suggestion.
 */
public final class SuggestionResult {

    private String message;

    public String getMessage() {
        return message;
    }
}
