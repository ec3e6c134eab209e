// Stand-in for the Google Cast framework (com.google.android.gms.cast.framework): a session with a Cast
// receiver. There is no receiver here: a session exists only when a test connects one through
// SessionManager.connectStandInSession(), and its RemoteMediaClient keeps the queue it is sent.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession() {
    }

    /** The media client, or null once the session is no longer connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }
}
