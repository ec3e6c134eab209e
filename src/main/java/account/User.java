package account;


/**
 * The signed-in user as the backend sends it.
 */
public final class User {

    public Integer id;

    private String name;

    private String email;

    private String avatar;

    public String token;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    /** The token of the login this user came with; null for a user read without a login. */
    public String getAccessToken() {
        return token;
    }
}
