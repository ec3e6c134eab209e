package app.suggestions;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a suggestion.
 */
public final class SuggestionResult {

    private String message;

    public String getMessage() {
        return message;
    }
}
