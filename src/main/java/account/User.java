package account;


/**
 * The signed-in user as the backend sends it.
 */
public final class User {

    private Integer id;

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
}
