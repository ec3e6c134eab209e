// Stand-in for the Google Cast framework (com.google.android.gms.cast.framework): a session with a receiver.
package com.google.android.gms.cast.framework;

public abstract class Session {
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
