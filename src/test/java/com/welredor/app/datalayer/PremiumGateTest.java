/*
 * Checks p_2.c against sign-in states built through AuthManager on a cleared preferences file: a
 * premium account, a non-premium account, nobody signed in, and a null manager. signIn stores a
 * user and then an account that carries the given premium flag.
 */
package com.welredor.app.datalayer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.SubscriptionCode;
import account.User;
import androidx.fragment.app.p_2;
import managers.AuthManager;

/** The premium gate p_2.c: 1 only for a signed-in user whose account is premium. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {
    private final Gson gson = new Gson();
    private SharedPreferences prefs;
    private AuthManager auth;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(AuthManager.PREFS_NAME, Context.MODE_PRIVATE);
        // commit clears the file synchronously, so no state from an earlier test remains when
        // AuthManager reads it.
        prefs.edit().clear().commit();
        auth = new AuthManager(prefs);
    }

    private void signIn(int premium) {
        // The user and the account share id 7, so the saved account belongs to the signed-in user.
        auth.saveUser(gson.fromJson("{\"id\":7,\"name\":\"Ann\",\"token\":\"t\"}", User.class));
        auth.saveAccount(gson.fromJson("{\"id\":7,\"premium\":" + premium + "}", SubscriptionCode.class));
    }

    @Test
    public void subscribedUserPasses() {
        signIn(1);
        assertEquals(1, p_2.c(auth));
        // The Context overload must give the same 1, reading the account stored above in the same
        // preferences file.
        assertEquals(1, p_2.c((Context) RuntimeEnvironment.getApplication()));
    }

    @Test
    public void unsubscribedUserIsRefused() {
        signIn(0);
        assertEquals(0, p_2.c(auth));
    }

    @Test
    public void nobodySignedInIsRefused() {
        assertEquals(0, p_2.c(auth));
        assertEquals(0, p_2.c((AuthManager) null));
    }
}
