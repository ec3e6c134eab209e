// Stand-in for the Google Cast framework (com.google.android.gms.cast.framework): the process-wide entry
// point. No receiver is discovered: the state is NO_DEVICES_AVAILABLE until a test connects a stand-in
// session through getSessionManager().connectStandInSession().
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new ArrayList<>();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance() {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    /**
     * The context is ignored here, while the Cast SDK's version must run on the main thread and
     * throws IllegalStateException otherwise.
     */
    public static CastContext getSharedInstance(Context context) {
        return getSharedInstance();
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        CastSession session = sessionManager.getCurrentCastSession();
        return session != null && session.isConnected() ? CastState.CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    void notifyState() {
        int state = getCastState();
        for (CastStateListener listener : new ArrayList<>(listeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
