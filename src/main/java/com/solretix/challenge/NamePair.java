/*
 * Holds an immutable, serializable pair of a name string and a value string, either of which may
 * be null.
 */
package com.solretix.challenge;

import java.io.Serializable;

public final class NamePair implements Serializable {
    public final String name;
    public final String value;

    public NamePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
