// Stand-in for Facebook Login (com.facebook.login): logs login events (kept in memory; nothing is sent).
// a(logger, bundle) is the shrunk delayed log step.
package com.facebook.login;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LoginLogger {
    public final List<Bundle> loggedEvents = new ArrayList<>();

    public static void a(LoginLogger logger, Bundle parameters) {
        synchronized (logger.loggedEvents) {
            logger.loggedEvents.add(parameters);
        }
    }
}
