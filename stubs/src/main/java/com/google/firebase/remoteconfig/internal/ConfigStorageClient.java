// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.internal): where a config
// container is stored (in memory here). a() is clear() under its shrunk name.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    private ConfigContainer stored;

    public synchronized ConfigContainer read() {
        return stored;
    }

    public synchronized void write(ConfigContainer container) {
        stored = container;
    }

    public synchronized void a() {
        stored = null;
    }
}
