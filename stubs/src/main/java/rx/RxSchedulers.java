// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field
// hands its work on to Schedulers.io() or Schedulers.computation() as they are when the work is
// scheduled, so RxJavaPlugins scheduler hooks apply as they do at a direct call (the work is done
// by schedulers.ComputationScheduler).
package rx;

import io.reactivex.Scheduler;

public final class RxSchedulers {
    public static final Scheduler computation = schedulers.ComputationScheduler.computation;
    public static final Scheduler io = schedulers.ComputationScheduler.io;

    private RxSchedulers() {
    }
}
