// Stand-in for Firebase Installations (com.google.firebase.installations): registers the installations
// component. a(container) is the factory lambda under its shrunk name.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations a(ComponentContainer container) {
        return new FirebaseInstallations();
    }
}
