// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): the shrunk continuation of
// activate(). Kind 0 compares the fetched container (first task) with the active one (second task)
// and, when the fetched one is newer, makes it the active one.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class a_2 implements Continuation<Object, Task<Boolean>> {
    private final int kind;
    private final FirebaseRemoteConfig config;
    private final Task<?> fetchedTask;
    private final Task<?> activatedTask;

    public a_2(int kind, FirebaseRemoteConfig config, Task<?> fetchedTask, Task<?> activatedTask) {
        this.kind = kind;
        this.config = config;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> then(Task<Object> task) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        ConfigContainer active = activatedTask.isSuccessful() ? (ConfigContainer) activatedTask.getResult() : null;
        if (active != null && active.fetchTimeMillis >= fetched.fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        return config.e.put(fetched).continueWith(config.c, t -> {
            config.d.c = Tasks.forResult(null);
            config.d.b.a();
            return t.isSuccessful();
        });
    }
}
