// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field
// hands its work on to Schedulers.io() or Schedulers.computation() as they are when the work is
// scheduled, so RxJavaPlugins scheduler hooks apply as they do at a direct call.
package rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ComputationScheduler {
    public static final Scheduler INSTANCE = new Shared(false);

    private ComputationScheduler() {
    }

    private static final class Shared extends Scheduler {
        private final boolean computation;

        Shared(boolean computation) {
            this.computation = computation;
        }

        @Override
        public Worker createWorker() {
            return (computation ? Schedulers.computation() : Schedulers.io()).createWorker();
        }
    }
}
