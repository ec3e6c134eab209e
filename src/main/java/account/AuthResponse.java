package account;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to register, login, password reset and social login: the user and its token.
 */
public final class AuthResponse {

    private account.User user;

    @SerializedName("access_token")
    private String token;

    private String message;

    public account.User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }
}
