// Stand-in for Firebase components (com.google.firebase.components): builds a component from its
// dependencies.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
