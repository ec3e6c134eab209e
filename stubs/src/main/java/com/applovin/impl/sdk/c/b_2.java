// Stand-in for the AppLovin SDK's setting key (R8 name b_2): a name and a default value.
package com.applovin.impl.sdk.c;

public class b_2<T> {
    private final String name;
    private final T defaultValue;

    private b_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static <T> b_2<T> a(String name, T defaultValue) {
        return new b_2<>(name, defaultValue);
    }
}
