// Stand-in for Firebase A/B Testing (com.google.firebase.abt.component): registers the A/B testing
// component. a(container) is the factory lambda under its shrunk name.
package com.google.firebase.abt.component;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static FirebaseABTesting a(ComponentContainer container) {
        return new FirebaseABTesting();
    }
}
