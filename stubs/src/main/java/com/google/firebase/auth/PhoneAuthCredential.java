// Stand-in for Firebase Auth (com.google.firebase.auth): a verification id paired with the SMS code.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    /**
     * PhoneAuthProvider.getCredential(verificationId, smsCode) under the shrunk name the first commit
     * calls it by.
     */
    public static PhoneAuthCredential U(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty() || smsCode == null || smsCode.isEmpty()) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without verificationId and smsCode.");
        }
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public String getSmsCode() {
        return smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }
}
