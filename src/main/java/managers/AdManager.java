package managers;

import android.content.Context;
import android.content.SharedPreferences;

import account.SubscriptionCode;
import account.User;

/**
 * The user and session preferences the list adapters and the home screen are handed: the same
 * stored user state as {@link AuthManager}, with an editor for the screens' own flags.
 */
public class AdManager extends AuthManager {

    /** Key of the id of the movie whose details screen was opened last. */
    private static final String MOVIE_ID = "session_movie_id";

    /**
     * Session of the signed-in user; its tracking id goes into the history records, its movie id
     * names the movie whose details screen was opened last.
     */
    public static final class Session {
        private final User user;
        private final Integer trackingId;
        private final String movieId;

        Session(User user, String movieId) {
            this.user = user;
            this.trackingId = user == null ? null : user.getId();
            this.movieId = movieId;
        }

        /** The signed-in user, or null. */
        public User getUser() {
            return user;
        }

        public Integer getTrackingId() {
            return trackingId;
        }

        public String getMovieId() {
            return movieId;
        }
    }

    public final SharedPreferences.Editor editor;
    private final SharedPreferences prefs;

    public AdManager(SharedPreferences prefs) {
        super(prefs);
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public AdManager(Context context) {
        this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    /** Stores the account returned by the subscription calls. */
    public void setCode(SubscriptionCode account) {
        saveAccount(account);
    }

    /** The session of the signed-in user; its tracking id is null when nobody is signed in. */
    public Session getSession() {
        return new Session(getUser(), prefs.getString(MOVIE_ID, null));
    }

    /** Records the movie whose details screen is open, for the session's getMovieId. */
    public void setMovieId(String movieId) {
        editor.putString(MOVIE_ID, movieId).apply();
    }
}
