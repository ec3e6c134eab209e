// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): static task factories.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetException(e);
        return task;
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(TaskExecutors.MAIN_THREAD, callable);
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(tasks == null ? null : Arrays.asList(tasks));
    }

    /** Completes with the given tasks, in order, once every one of them has finished in any way. */
    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        List<Task<?>> all = tasks == null ? new ArrayList<>() : new ArrayList<>(tasks);
        TaskImpl<List<Task<?>>> done = new TaskImpl<>();
        if (all.isEmpty()) {
            done.trySetResult(all);
            return done;
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (Task<?> t : all) {
            addAny(t, () -> {
                if (left.decrementAndGet() == 0) {
                    done.trySetResult(all);
                }
            });
        }
        return done;
    }

    private static <T> void addAny(Task<T> task, Runnable onDone) {
        task.addOnCompleteListener(Runnable::run, t -> onDone.run());
    }
}
