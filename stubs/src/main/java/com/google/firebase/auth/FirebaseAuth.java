// Stand-in for Firebase Auth (com.google.firebase.auth). There is no auth backend: a sign-in fails
// with ERROR_INVALID_VERIFICATION_CODE unless a test first calls acceptNextSignIn(uid, phone) to have
// the next one succeed. Nobody is signed in at start.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static FirebaseUser nextUser;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Test hook (not in the real SDK): the next sign-in succeeds as this account; off after one use. */
    public static synchronized void acceptNextSignIn(String uid, String phoneNumber) {
        nextUser = new FirebaseUser(uid, phoneNumber);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** signInWithCredential(credential) under the shrunk name the first commit calls it by. */
    public Task<AuthResult> d(AuthCredential credential) {
        FirebaseUser user;
        synchronized (FirebaseAuth.class) {
            user = nextUser;
            nextUser = null;
        }
        if (credential == null || user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sign-in credential was not accepted."));
        }
        currentUser = user;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    /**
     * Signs the current user out. The real FirebaseAuth.signOut() returns nothing; the first commit
     * chains a completion listener on it, so here it returns a finished task.
     */
    public Task<Void> signOut() {
        currentUser = null;
        return Tasks.forResult(null);
    }
}
