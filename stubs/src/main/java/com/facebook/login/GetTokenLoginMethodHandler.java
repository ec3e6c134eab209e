// Stand-in for Facebook Login (com.facebook.login): asks the installed Facebook app for a token (never
// installed here). b(handler, request, result) is the shrunk "token answer" step: no answer cancels the
// login, an answer with a token completes it, any other answer fails it.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.platform.extra.ACCESS_TOKEN";

    public final LoginClient loginClient;

    public GetTokenLoginMethodHandler(LoginClient loginClient) {
        this.loginClient = loginClient;
    }

    public static void b(GetTokenLoginMethodHandler handler, LoginClient.Request request, Bundle result) {
        LoginClient.Result outcome;
        if (result == null) {
            outcome = new LoginClient.Result(request, LoginClient.Result.Code.CANCEL, null, null);
        } else if (result.getString(EXTRA_ACCESS_TOKEN) != null) {
            outcome = new LoginClient.Result(request, LoginClient.Result.Code.SUCCESS, result.getString(EXTRA_ACCESS_TOKEN), null);
        } else {
            outcome = new LoginClient.Result(request, LoginClient.Result.Code.ERROR, null, "No access token");
        }
        handler.loginClient.complete(outcome);
    }
}
