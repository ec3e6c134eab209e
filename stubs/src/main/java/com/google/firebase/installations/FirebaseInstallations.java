// Stand-in for Firebase Installations (com.google.firebase.installations): the app instance id. There
// is no installations backend, so a registration (b(forceRefresh), shrunk from
// doRegistrationOrRefresh) always fails and getId() fails with it.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInstallations {
    private final List<TaskCompletionSource<String>> pending = new ArrayList<>();

    public synchronized Task<String> getId() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        pending.add(source);
        return source.getTask();
    }

    public void b(boolean forceRefresh) {
        List<TaskCompletionSource<String>> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (TaskCompletionSource<String> source : waiting) {
            source.trySetException(new IllegalStateException("Firebase Installations Service is unavailable."));
        }
    }
}
