// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field
// hands its work on to Schedulers.io() or Schedulers.computation() as they are when the work is
// scheduled, so RxJavaPlugins scheduler hooks apply as they do at a direct call (the work is done
// by schedulers.ComputationScheduler).
package schedulers;

import io.reactivex.Scheduler;

public final class WorkerThreads {
    public static final Scheduler BACKGROUND = schedulers.ComputationScheduler.io;
    public static final Scheduler SECONDARY = schedulers.ComputationScheduler.io;

    private WorkerThreads() {
    }
}
