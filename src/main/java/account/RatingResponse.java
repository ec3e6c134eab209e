package account;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a rating.
 */
public final class RatingResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
