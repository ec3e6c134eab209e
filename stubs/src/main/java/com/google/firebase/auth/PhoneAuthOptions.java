// Stand-in for Firebase Auth (com.google.firebase.auth): what a phone verification request carries.
// The first commit fills the builder's fields under their shrunk names (b phone number, c timeout in
// seconds, d callbacks, f activity, g resend token) and builds it with a().
package com.google.firebase.auth;

import android.app.Activity;

public class PhoneAuthOptions {
    final FirebaseAuth auth;
    final String phoneNumber;
    final Long timeoutSeconds;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    final Activity activity;
    final PhoneAuthProvider.ForceResendingToken resendingToken;

    PhoneAuthOptions(Builder builder) {
        this.auth = builder.a_auth;
        this.phoneNumber = builder.b;
        this.timeoutSeconds = builder.c;
        this.callbacks = builder.d;
        this.activity = builder.f;
        this.resendingToken = builder.g;
    }

    public static class Builder {
        final FirebaseAuth a_auth;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
            this.a_auth = auth;
        }

        /** build() under its shrunk name. */
        public PhoneAuthOptions a() {
            if (d == null) {
                throw new NullPointerException("You must specify callbacks on your PhoneAuthOptions.");
            }
            if (c == null || c < 0 || c > 120) {
                throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            }
            if (b == null || b.isEmpty()) {
                throw new IllegalArgumentException("You must specify a phone number.");
            }
            return new PhoneAuthOptions(this);
        }
    }
}
