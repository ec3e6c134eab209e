// Stand-in for the Facebook Android SDK (com.facebook.bolts): a result that completes later.
// f(token, source, callable) is the shrunk body of call(callable, executor, token).
package com.facebook.bolts;

import java.util.concurrent.Callable;

public class Task<T> {
    private boolean completed;
    private boolean cancelled;
    private T result;
    private Exception error;

    Task() {
    }

    /**
     * Completing runs no continuations in this stub, while bolts runs the continuations registered
     * on the task once it completes.
     */
    synchronized boolean complete(T value, Exception failure, boolean cancel) {
        if (completed) {
            return false;
        }
        completed = true;
        result = value;
        error = failure;
        cancelled = cancel;
        notifyAll();
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isFaulted() {
        return error != null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(CancellationToken token, TaskCompletionSource source, Callable callable) {
        if (token != null && token.isCancellationRequested()) {
            source.setCancelled();
            return;
        }
        try {
            source.setResult(callable.call());
        } catch (java.util.concurrent.CancellationException e) {
            source.setCancelled();
        } catch (Exception e) {
            source.setError(e);
        }
    }
}
