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

    /** Session of the signed-in user; its tracking id goes into the history records. */
    public static final class Session {
        private final Integer trackingId;

        Session(Integer trackingId) {
            this.trackingId = trackingId;
        }

        public Integer getTrackingId() {
            return trackingId;
        }
    }

    public final SharedPreferences.Editor editor;

    public AdManager(SharedPreferences prefs) {
        super(prefs);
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
        User user = getUser();
        return new Session(user == null ? null : user.getId());
    }
}
