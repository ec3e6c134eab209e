// Stand-in for the Facebook Android SDK (com.facebook.bolts): completes a bolts Task.
package com.facebook.bolts;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.complete(result, null, false)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setError(Exception error) {
        if (!task.complete(null, error, false)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setCancelled() {
        if (!task.complete(null, null, true)) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }
}
