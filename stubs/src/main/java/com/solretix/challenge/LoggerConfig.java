// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the SDK's configuration. Nothing is stored here, so load() finds no values and get() answers
// null for every key.
package com.solretix.challenge;

import java.util.EnumMap;
import java.util.Map;

public final class LoggerConfig {
    private static final Map<ConfigKey, String> VALUES = new EnumMap<>(ConfigKey.class);

    private LoggerConfig() {
    }

    public static synchronized void load() {
    }

    public static synchronized String get(ConfigKey key) {
        return VALUES.get(key);
    }
}
