// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.internal): a cached config
// container over its storage. Members keep their shrunk names: c the cached task, b the storage client,
// b() get().
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task<ConfigContainer> c;
    public final ConfigStorageClient b = new ConfigStorageClient();

    public synchronized Task<ConfigContainer> b() {
        if (c == null || (c.isComplete() && !c.isSuccessful())) {
            c = Tasks.forResult(b.read());
        }
        return c;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        b.write(container);
        c = Tasks.forResult(container);
        return c;
    }
}
