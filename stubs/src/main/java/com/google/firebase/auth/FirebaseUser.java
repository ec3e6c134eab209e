// Stand-in for Firebase Auth (com.google.firebase.auth): the signed-in account.
package com.google.firebase.auth;

/**
 * Concrete here; Firebase Auth's FirebaseUser is abstract.
 */
public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
