package managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import account.ProfileInfo;
import account.SubscriptionCode;
import account.User;

/**
 * State of the signed-in user, kept in SharedPreferences: the user of the login response, the
 * account with its premium and subscription state, and the chosen profile.
 */
public class AuthManager {
    public static final String PREFS_NAME = "auth";
    static final String KEY_USER = "user";
    static final String KEY_ACCOUNT = "account";
    /** The chosen profile, as the profile pick (ClickDispatcher 20) stores it. */
    static final String KEY_PROFILE_ID = "profile_id";
    static final String KEY_PROFILE_NAME = "profile_name";
    static final String KEY_PROFILE_AVATAR = "profile_avatar";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public AuthManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public AuthManager(Context context) {
        this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public void saveUser(User user) {
        put(KEY_USER, user);
    }

    /** The account as the user endpoint answers it is stored as the account. */
    public void saveUser(SubscriptionCode account) {
        saveAccount(account);
    }

    /** Stores the account (user details with premium and subscription state). */
    public void saveAccount(SubscriptionCode account) {
        put(KEY_ACCOUNT, account);
    }

    /** Stores the chosen profile under the keys the profile pick writes and sign-out removes. */
    public void saveProfile(ProfileInfo profile) {
        prefs.edit().putInt(KEY_PROFILE_ID, profile.getId()).putString(KEY_PROFILE_NAME, profile.getName())
                .putString(KEY_PROFILE_AVATAR, profile.getAvatar()).apply();
    }

    /** The signed-in user, or null. */
    public User getUser() {
        return read(KEY_USER, User.class);
    }

    public User getUserInfo() {
        return signedInOrEmpty();
    }

    public User getUserData() {
        return signedInOrEmpty();
    }

    public User getCurrentUser() {
        return signedInOrEmpty();
    }

    public User getAuth() {
        return signedInOrEmpty();
    }

    public User getUserAuth() {
        return signedInOrEmpty();
    }

    public User getData() {
        return signedInOrEmpty();
    }

    /**
     * The signed-in user, or a user with no id and no token when nobody is signed in (the callers
     * of the other names read its id or token directly).
     */
    private User signedInOrEmpty() {
        User user = getUser();
        return user != null ? user : new User();
    }

    public Integer getUserId() {
        User user = getUser();
        return user == null ? null : user.getId();
    }

    /** The account with its premium state, or null before it was loaded. */
    public SubscriptionCode getAccount() {
        return read(KEY_ACCOUNT, SubscriptionCode.class);
    }

    /** The chosen profile, or null. */
    public ProfileInfo getProfile() {
        if (!prefs.contains(KEY_PROFILE_ID)) {
            return null;
        }
        com.google.gson.JsonObject profile = new com.google.gson.JsonObject();
        profile.addProperty("id", prefs.getInt(KEY_PROFILE_ID, 0));
        profile.addProperty("name", prefs.getString(KEY_PROFILE_NAME, null));
        profile.addProperty("avatar", prefs.getString(KEY_PROFILE_AVATAR, null));
        return gson.fromJson(profile, ProfileInfo.class);
    }

    /**
     * True only when a user is signed in and the stored account says premium (1). Nothing else
     * (no account, another value, no user) counts as subscribed.
     */
    public boolean isSubscribed() {
        if (getUser() == null) {
            return false;
        }
        SubscriptionCode account = getAccount();
        return account != null && Integer.valueOf(1).equals(account.getPremium());
    }

    /** Signs out: forgets the user, the account and the profile. */
    public void clear() {
        prefs.edit().remove(KEY_USER).remove(KEY_ACCOUNT).remove(KEY_PROFILE_ID).remove(KEY_PROFILE_NAME).remove(KEY_PROFILE_AVATAR).apply();
    }

    private void put(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    private <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
