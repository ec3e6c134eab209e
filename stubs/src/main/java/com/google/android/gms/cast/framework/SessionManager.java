// Stand-in for the Google Cast framework (com.google.android.gms.cast.framework): holds the current session.
// No receiver is ever found, so there is no session unless a test calls connectStandInSession().
package com.google.android.gms.cast.framework;

public class SessionManager {
    private final CastContext context;
    private CastSession current;

    SessionManager(CastContext context) {
        this.context = context;
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    public Session getCurrentSession() {
        return current;
    }

    /**
     * Test hook (not in the real SDK): connects a stand-in session, as if the user picked a receiver.
     * Cast state listeners are told CONNECTED.
     */
    public CastSession connectStandInSession() {
        CastSession session = new CastSession();
        session.setConnected(true);
        current = session;
        context.notifyState();
        return session;
    }

    public void endCurrentSession(boolean stopCasting) {
        if (current != null) {
            current.setConnected(false);
            current = null;
            context.notifyState();
        }
    }
}
