// Stand-in for Firebase Auth (com.google.firebase.auth): starts phone-number verification. No SMS is
// sent here: the request fails (onVerificationFailed) unless a test first calls
// sendNextCode(verificationId), after which the callbacks get onCodeSent with that id. The code the
// user then types is accepted only if the test also calls FirebaseAuth.acceptNextSignIn.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private static String nextVerificationId;

    private PhoneAuthProvider() {
    }

    /** Test hook (not in the real SDK): the next verification request "sends" a code under this id. */
    public static synchronized void sendNextCode(String verificationId) {
        nextVerificationId = verificationId;
    }

    /** verifyPhoneNumber(options) under its shrunk name. Callbacks run on the main looper. */
    public static void a(PhoneAuthOptions options) {
        String id;
        synchronized (PhoneAuthProvider.class) {
            id = nextVerificationId;
            nextVerificationId = null;
        }
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null) {
                callbacks.onVerificationFailed(new FirebaseAuthException("ERROR_QUOTA_EXCEEDED",
                        "No SMS verification service is available."));
            } else {
                callbacks.onCodeSent(id, new ForceResendingToken());
            }
        });
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
