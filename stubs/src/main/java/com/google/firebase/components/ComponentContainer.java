// Stand-in for Firebase components (com.google.firebase.components): looks up registered components.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
