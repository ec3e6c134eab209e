// Stand-in for Facebook Login (com.facebook.login): the login state of a Facebook account. There is no
// Facebook service here, so no account is ever logged in and logOut() has nothing to clear.
package com.facebook.login;

public class LoginManager {
    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
